package com.hz.sdk.core.json;

import com.hz.sdk.core.utils.DebugLogger;
import com.welrirel.sgl.StringResolver;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Util class to work with JSON using plain old Java objects.
 * By using this class we can serialize/deserialize objects to/from JSON objects or strings making an JSON object definition
 * with an specified architecture (also using java objects).
 * 
 * 1) Having the next Java definition:
 * public class Basic extends BaseJsonModel
 * {
 * @JsonField( name = "ab" )
 *		public int	a;
 * }
 * public class ArrayHolder extends BaseJsonModel
 * {
 * @JsonField( name = "list" )
 *		public JList< Byte >	list;
 * }
 * public class TestJson extends BaseJsonModel
 * {
 * @JsonField( name = "model" )
 *		public Basic		model;
 * @JsonField( name = "array" )
 *		public JSet< Float >	array;
 * @JsonField( name = "inner" )
 *		public JList< ArrayHolder > arrayInJson;
 *		}
 * 
 * and declaring:
 * 
 * JSONObject jsonObject = JsonUtils.toJson(model);
 * 
 * The json object would be:
 * {
 * 		"model": {
 * 			"ab":10
 * 		},
 * 		"array": [1.5,2.5,3.5,4.5,5.5],
 * 		"inner": [
 * 			{ "list": [1,2,3,4,5] },
 * 			{ "list": [1,1,1,1] }
 * 		]
 * }
 * 
 * 2) Also allow to parse directly a JSON string like {a:10,s:"sdf",k:[1,2,3]} into a class like:
 * 
 * public class TestJson2 extends BaseJsonModel
 * {
 * @JsonField( name = "a" )
 *		public int				a;
 * @JsonField( name = "s" )
 *		public String			s;
 * @JsonField( name = "k" )
 *		public JList< Byte >	k;
 * }
 * By declaring:
 * TestJson2 modelJson2 = JsonUtils.parseObjectFromString(json_string, TestJson2.class);
 */
public class JsonUtils
{
	public static < T extends BaseJsonModel > JSONObject toJson( T model )
	{
		return ( model != null ) ? model.toJson() : null;
	}
	
	public static < T > JList< T > parseListFromArray( JSONArray array, Class< T > elClass )
	{
		return array != null ? JsonHelper.readList( array, elClass ) : null;
	}
	
	public static < T extends BaseJsonModel > T parseObject( JSONObject object, Class< T > clazz )
	{
		return object != null ? (T) JsonHelper.parseModel( object, clazz ) : null;
	}
	
	public static < T > JSONArray listToJsonArray( JList< T > source, Class< T > elClass )
	{
		return source != null ? source.toJsonArray( elClass ) : null;
	}
	
	public static < T > JList< T > parseListFromString( String jsonText, Class< T > elClass )
	{
		try
		{
			return ( jsonText != null && jsonText.length() > 0 ) ? parseListFromArray( new JSONArray( jsonText ), elClass ) : null;
		}
		catch ( Throwable t )
		{
			DebugLogger.logWarnMessage( StringResolver.resolve( "", "" ) + t );
			return null;
		}
	}
	
	public static < T > JSet< T > parseSetFromString( String jsonText, Class< T > elClass )
	{
		try
		{
			return ( jsonText != null && jsonText.length() > 0 ) ? parseSetFromArray( new JSONArray( jsonText ), elClass ) : null;
		}
		catch ( Throwable t )
		{
			DebugLogger.logWarnMessage( StringResolver.resolve( "", "" ) + t );
			return null;
		}
	}
	
	public static < T > JSet< T > parseSetFromArray( JSONArray array, Class< T > elClass )
	{
		return array != null ? JsonHelper.readSet( array, elClass ) : null;
	}
	
	public static < T > JSONArray setToJsonArray( JSet< T > source, Class< T > elClass )
	{
		return source != null ? source.toJsonArray( elClass ) : null;
	}
	
	public static < T extends BaseJsonModel > T parseObjectFromString( String jsonText, Class< T > clazz )
	{
		try
		{
			return ( jsonText != null && jsonText.length() > 0 ) ? parseObject( new JSONObject( jsonText ), clazz ) : null;
		}
		catch ( Throwable t )
		{
			DebugLogger.logWarnMessage( StringResolver.resolve( "", "" ) + t );
			return null;
		}
	}
}
