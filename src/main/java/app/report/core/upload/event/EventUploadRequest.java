/*
 * Builds the event upload request from the base parameters and the payload's parsed JSON array
 * when there is one, all signed by RequestSigner.
 */
package app.report.core.upload.event;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.hz.sdk.core.net.BaseRequest;
import com.hz.sdk.core.utils.RequestSigner;
import com.welrirel.sgl.StringResolver;

import java.util.Map;

public class EventUploadRequest extends BaseRequest {
    String payload;

    public EventUploadRequest(String payload) {
        this.payload = payload;
    }

    @Override
    public String getPath() {
        return StringResolver.resolve("", "");
    }

    @Override
    public Map<String, Object> getParams() throws Throwable {
        Map<String, Object> paramMap = createParams();
        // A null or empty payload leaves only the base parameters; text that fastjson cannot parse
        // as an array throws out of getParams.
        if (payload != null && payload.length() > 0) {
            JSONArray eventArray = JSON.parseArray(payload);
            paramMap.put(StringResolver.resolve("", ""), eventArray);
        }
        return RequestSigner.buildSignedParams(paramMap);
    }
}
