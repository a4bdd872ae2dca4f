/*
 * Answers HTTP calls from in-memory maps. A MockWebServer hands each request to dispatch, which
 * strips the query, counts the call and parses the body. It answers the calls that need no user
 * from the seeded lists, then finds the signed-in user through currentUserId and passes the
 * request to a rule method such as reward or withdraw. Rule methods change the user's map and the
 * per-user income and withdrawal lists in place, and answer through ok or fail, which both go
 * through json. dispatch and the public accessors are synchronized on the instance, so a request
 * and a test's read of the state never overlap, and bindWechat must come before any user call
 * because it alone sets currentUserId.
 */
package com.welrirel.sgl.server;

import com.app.framework.StringDecryptor;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * Stand-in for the app's API server (the Retrofit service behind com.welrirel.sgl.net.api.Api,
 * reached at R.string.base_url), which can't be had. A small HTTP server on 127.0.0.1 that keeps
 * its state in memory (users, gold, withdrawals, invites, group members, app list, installed
 * apps, customer rows, domain pool, version, dynamic config, risk strategy, statistics) and
 * answers every call of Api from that state and the request.
 *
 * Answers have the shape ResultBean parses: {"code", "msg", "timestamp", "obj"}, where obj is the
 * JSON text of the bean that DefaultConsumer reads. The success code is the one the client's
 * RxResultHelper compares with (a hidden string); a refusal has code "401" (no signed-in user),
 * "403" (banned), "460" (not enough gold) or "404" (no such call) and no obj.
 *
 * The request body is the signed map of RequestSigner. Its keys are hidden strings in the app, so
 * this stand-in reads the fields it knows by its own names when they are there (withdrawId,
 * amount, type, page, size, userName, avatar, wxUserId, parentWxUserId, packageNames) and uses
 * its defaults otherwise (first withdrawal option, page 1 of 10). The stand-in serves one device:
 * bindWechat signs a user in (the same wxUserId signs the same user in again) and the calls that
 * follow are that user's; before a sign-in, or after the user is banned, user calls are refused.
 *
 * Rules: a reward (before or after a video) adds {@link #REWARD_GOLD} gold, at most
 * {@link #DAILY_REWARD_LIMIT} rewards a day; a withdrawal takes amount x {@link #GOLD_PER_YUAN}
 * gold and is refused when the gold is short (body "type" 2 marks an invite cash withdrawal).
 */
public class ApiServerStandIn extends Dispatcher {

    /**
     * Port that main uses by default and that the seeded domain pool names, whatever port the
     * server is actually started on.
     */
    public static final int DEFAULT_PORT = 8080;
    /**
     * Gold per yuan: a 1-yuan withdrawal costs 10000 gold, and 9000 gold of today's rewards shows
     * as todayAmount 0.9 in user/info.
     */
    public static final int GOLD_PER_YUAN = 10000;
    /**
     * Gold one reward adds; homeDetail offers twice this (6000) as maxGold.
     */
    public static final int REWARD_GOLD = 3000;
    /**
     * Rewards succeed while todayRewards is below this, so the 51st reward is refused with code
     * 461.
     */
    public static final int DAILY_REWARD_LIMIT = 50;

    /** The paths of com.welrirel.sgl.net.api.Api (keep the two in step). */
    public static final String PREFIX = "/api/";

    /**
     * Serializes both the bean carried in obj and the whole answer around it.
     */
    private final Gson gson = new Gson();

    // state
    private final Map<String, Map<String, Object>> users = new LinkedHashMap<>();
    /**
     * The one signed-in user of this single-device server; it is null until bindWechat, and every
     * call of the second switch depends on it.
     */
    private String currentUserId;
    /**
     * Next id for a new user, kept as a string: the first sign-in makes user "10001" with token
     * "token-10001".
     */
    private int nextUserId = 10001;
    /**
     * Per user id, newest first because rows are inserted at index 0; a user with no withdrawal
     * has no entry, which page and withdrawalsOfType treat as an empty list.
     */
    private final Map<String, List<Map<String, Object>>> withdrawals = new HashMap<>();
    /**
     * Per user id, the gold ledger, newest first: a reward row has fundType 1 and positive gold, a
     * withdrawal row fundType 2 and negative gold.
     */
    private final Map<String, List<Map<String, Object>>> incomes = new HashMap<>();
    /**
     * Shared by all users, newest first, and shown whole by reward/list.
     */
    private final List<Map<String, Object>> rewardLog = new ArrayList<>();
    private final List<Map<String, Object>> groupMembers = new ArrayList<>();
    private final List<Map<String, Object>> appGroups = new ArrayList<>();
    /**
     * A set, so reporting the same package twice does not grow it; app/list shows only apps whose
     * package is here.
     */
    private final Set<String> installedPackages = new LinkedHashSet<>();
    private final List<Map<String, Object>> customerRows = new ArrayList<>();
    private final List<Map<String, Object>> withdrawOptions = new ArrayList<>();
    private final List<Map<String, Object>> domainPool = new ArrayList<>();
    /**
     * A list, so each report of the same domain adds it again and the returned count keeps
     * growing.
     */
    private final List<String> invalidDomains = new ArrayList<>();
    private final Map<String, Object> version = new LinkedHashMap<>();
    private final Map<String, Object> dynamicConfig = new LinkedHashMap<>();
    private final List<Map<String, Object>> riskStrategy = new ArrayList<>();
    /**
     * Number of requests per call path after the prefix, unknown calls included.
     */
    private final Map<String, Integer> statistics = new LinkedHashMap<>();
    /**
     * Raw bodies of stat/event requests, null when a body was empty or not JSON.
     */
    private final List<JsonElement> statEvents = new ArrayList<>();

    /**
     * Seeds the fixed data; users and everything kept per user start empty.
     */
    public ApiServerStandIn() {
        String[][] members = {{"Lily", "Hello everyone"}, {"Tom", "Good morning"}, {"Ann", "Red packet!"}};
        for (String[] m : members) {
            groupMembers.add(map("avatar", "", "userName", m[0], "content", m[1], "isOver", false,
                    "isAdShow", false, "videoType", 0));
        }
        List<Map<String, Object>> games = new ArrayList<>();
        games.add(map("packageName", "com.example.puzzle", "versionCode", 3, "name", "Puzzle",
                "icon", "", "downloadUrl", "", "appDesc", "A puzzle game", "gold", 1000));
        games.add(map("packageName", "com.example.racing", "versionCode", 7, "name", "Racing",
                "icon", "", "downloadUrl", "", "appDesc", "A racing game", "gold", 2000));
        appGroups.add(map("showName", "Games", "list", games));
        List<Map<String, Object>> tools = new ArrayList<>();
        tools.add(map("packageName", "com.example.notes", "versionCode", 2, "name", "Notes",
                "icon", "", "downloadUrl", "", "appDesc", "Take notes", "gold", 500));
        appGroups.add(map("showName", "Tools", "list", tools));
        customerRows.add(map("type", 0, "btnName", "Online service", "boxTitle", "Customer service",
                "describeOne", "", "describeTwo", "", "qqGroupUrl", "", "qrCodeImg", ""));
        customerRows.add(map("type", 2, "btnName", "Join us", "boxTitle", "Recruit",
                "describeOne", "", "describeTwo", "", "qqGroupUrl", "", "qrCodeImg", ""));
        customerRows.add(map("type", 4, "btnName", "QQ group", "boxTitle", "QQ",
                "describeOne", "", "describeTwo", "", "qqGroupUrl", "", "qrCodeImg", ""));
        customerRows.add(map("type", 6, "btnName", "WeChat", "boxTitle", "Super user",
                "describeOne", "", "describeTwo", "", "qqGroupUrl", "", "qrCodeImg", ""));
        // Options get ids 1 to 4 in this order; only the 20-yuan one needs a check, and the
        // 0.3-yuan one is preselected and is the option withdraw uses when no known id is given.
        float[] amounts = {0.3f, 1f, 5f, 20f};
        for (int i = 0; i < amounts.length; i++) {
            withdrawOptions.add(map("withdrawId", i + 1, "amount", amounts[i],
                    "showAmount", String.valueOf(amounts[i]), "name", amounts[i] + " yuan",
                    "desc", "", "remark", "", "isAssign", 0, "isNeedCheck", amounts[i] >= 20 ? 1 : 0,
                    "isSelect", i == 0));
        }
        // Both pool entries list this server at DEFAULT_PORT; the second entry gets its own copy
        // of the list, so the two don't share one list object.
        List<String> apiDomains = new ArrayList<>();
        apiDomains.add("http://127.0.0.1:" + DEFAULT_PORT + "/");
        domainPool.add(map("useType", 1, "dmList", apiDomains));
        domainPool.add(map("useType", 2, "dmList", new ArrayList<>(apiDomains)));
        version.putAll(map("versionCode", 1, "versionName", "1.0", "versionId", 1, "isUpdate", 0,
                "isForceUpdate", 0, "appDownUrl", "", "desc", "", "fileMd5", "", "packageName", ""));
        dynamicConfig.put("base", map("intervalTime", 600, "failIntervalTime", 60, "failLimitTimes", 3));
        dynamicConfig.put("appIn", map("unOperateTime", 300, "intervalTime", 60, "itemIntervalNum", 3,
                "hongBaoGroupNum", 5, "compulsion", 0, "videoRewardVerify", 0, "isPermission", 0));
        riskStrategy.add(map("id", 1, "type", 1, "value", ""));
    }

    // ---------------------------------------------------------------- start

    /** Starts the stand-in on 127.0.0.1:port (0 = a free port). */
    public static MockWebServer start(int port) throws IOException {
        return start(new ApiServerStandIn(), port);
    }

    /**
     * Lets a caller keep the instance to inspect or ban users while the server answers; with port
     * 0 the chosen port is read back from the returned server.
     */
    public static MockWebServer start(ApiServerStandIn standIn, int port) throws IOException {
        MockWebServer server = new MockWebServer();
        server.setDispatcher(standIn);
        // Binds to the loopback address only.
        server.start(InetAddress.getByName("127.0.0.1"), port);
        return server;
    }

    // ---------------------------------------------------------------- dispatch

    @Override
    public synchronized MockResponse dispatch(RecordedRequest request) {
        // Only the path picks the call; the query is dropped, so "/api/user/info?x=1" becomes
        // "user/info".
        String path = request.getPath() == null ? "" : request.getPath();
        int q = path.indexOf('?');
        if (q >= 0) {
            path = path.substring(0, q);
        }
        // Paths outside the prefix are refused before counting, so they never appear in
        // statistics.
        if (!path.startsWith(PREFIX)) {
            return fail("404", "no such call");
        }
        String call = path.substring(PREFIX.length());
        // Counted before the call is known, so an unknown call under the prefix is counted and
        // still answered 404.
        statistics.merge(call, 1, Integer::sum);
        JsonElement bodyJson = parse(request.getBody().readUtf8());
        // A missing, malformed or non-object body becomes an empty object, so each field read
        // falls back to its default; bodyJson itself is kept for the calls that collect strings or
        // store the raw body.
        JsonObject body = bodyJson != null && bodyJson.isJsonObject() ? bodyJson.getAsJsonObject() : new JsonObject();

        // calls that need no user
        switch (call) {
            // These calls are answered even before a sign-in and for a banned user.
            case "user/bindWechat":
                return bindWechat(body);
            case "group/wxList":
                return ok(groupMembers);
            case "domain/pool":
                return ok(domainPool);
            case "domain/reportInvalid":
                // Every string in the body is kept; count is the total kept so far.
                collectStrings(bodyJson, invalidDomains);
                return ok(map("count", invalidDomains.size()));
            case "config/dynamic":
                return ok(dynamicConfig);
            case "config/version":
                return ok(version);
            case "risk/strategy":
                return ok(riskStrategy);
            case "stat/event":
                statEvents.add(bodyJson);
                return ok(map("count", statEvents.size()));
            case "customer/list":
                return ok(customerRows);
            case "customer/get":
                // Body "type" picks the row; without it the type is 0, the first seeded row.
                return ok(customerRow(intField(body, "type", 0)));
            case "app/list":
                // Lists only apps whose packages a signed-in user has reported through app/report.
                return ok(appList());
            case "app/groups":
                return ok(appGroups);
            default:
                break;
        }

        // Reached only for calls the first switch did not answer.
        Map<String, Object> user = currentUserId == null ? null : users.get(currentUserId);
        if (user == null) {
            return fail("401", "unknown user");
        }
        // banned holds Integer 1 once set; the 0 a new user gets lets calls through.
        if (Integer.valueOf(1).equals(user.get("banned"))) {
            return fail("403", "login banned");
        }
        switch (call) {
            case "user/info":
                return ok(mineInfo(user));
            case "reward/before":
            case "reward/after":
                // Both routes use the same rule and share the daily limit; only the income row's
                // title differs.
                return reward(user, call.endsWith("before") ? "Video reward" : "Double reward");
            case "reward/list":
                return ok(map("list", rewardLog));
            case "home/detail":
                return ok(homeDetail(user));
            case "withdraw/config":
                // schemeId is the string "1" here and the number 2 in invite/cashConfig.
                return ok(map("list", withdrawOptions, "rule", "", "schemeId", "1",
                        "wxBind", user.get("wxBind")));
            case "withdraw/apply":
                return withdraw(user, body);
            case "withdraw/list":
                // Income and withdrawal lists go out as a bare list; only invite/cashList gets the
                // page bean with counts.
                return ok(page(withdrawals.get(user.get("userId")), body, true));
            case "income/list":
                return ok(page(incomes.get(user.get("userId")), body, true));
            case "invite/total":
                return ok(inviteTotal(user));
            case "invite/list":
                return ok(myInvites(user));
            case "invite/record":
                // With no wxUserId in the body, records of all the user's apprentices are listed.
                return ok(map("list", inviteRecords(user, stringField(body, "wxUserId", null))));
            case "invite/cashConfig":
                return ok(map("list", withdrawOptions, "rule", "", "schemeId", 2, "wxBind", user.get("wxBind")));
            case "invite/cashList":
                // Body type 0 or absent keeps all withdrawals; type 2 keeps only those applied
                // with type 2.
                return ok(page(withdrawalsOfType(user, intField(body, "type", 0)), body, false));
            case "share/config":
                return ok(map("appId", "", "title", "Invite friends", "desc", "", "shareTitle", "Invite friends",
                        "shareDesc", "", "shareUrl", "", "shareAppName", "", "iconPath", "", "imgPath", "",
                        "landImgPath", "", "type", "1"));
            case "app/report":
                // Needs a signed-in user, though app/list, which reads the result, does not.
                collectStrings(bodyJson, installedPackages);
                return ok(map("count", installedPackages.size()));
            // Unknown calls reach 404 only after the user checks, so without a sign-in they get
            // 401 instead.
            default:
                return fail("404", "no such call");
        }
    }

    // ---------------------------------------------------------------- rules

    private MockResponse bindWechat(JsonObject body) {
        // Without wxUserId no stored user can match, so each such call creates a new user whose
        // wxUserId is "wx-" plus its id.
        String wxUserId = stringField(body, "wxUserId", null);
        Map<String, Object> user = null;
        if (wxUserId != null) {
            // No break: if two users share the id, the last one in insertion order is chosen.
            for (Map<String, Object> u : users.values()) {
                if (wxUserId.equals(u.get("wxUserId"))) {
                    user = u;
                }
            }
        }
        // The body's name, avatar and parent are read only when the user is created; a repeat
        // sign-in keeps the stored ones.
        if (user == null) {
            String userId = String.valueOf(nextUserId++);
            // The value types here are what later casts rely on: gold counters and todayRewards
            // are Integer, withdrawAmount and pendingAmount Float, banned Integer.
            user = map("userId", userId, "hzToken", "token-" + userId,
                    "wxUserId", wxUserId != null ? wxUserId : "wx-" + userId,
                    "userName", stringField(body, "userName", "User " + userId),
                    "avatar", stringField(body, "avatar", ""),
                    "parentWxUserId", stringField(body, "parentWxUserId", ""),
                    "gold", 0, "totalGold", 0, "todayGold", 0, "todayRewards", 0,
                    "withdrawAmount", 0f, "pendingAmount", 0f, "banned", 0, "wxBind", 1,
                    "whiteFlag", 0);
            users.put(userId, user);
        }
        // Set before the ban check, so a banned user still becomes current and later user calls
        // get 403 rather than 401.
        currentUserId = (String) user.get("userId");
        if (Integer.valueOf(1).equals(user.get("banned"))) {
            return fail("403", "login banned");
        }
        return ok(map("hzToken", user.get("hzToken"), "whiteFlag", user.get("whiteFlag")));
    }

    private MockResponse reward(Map<String, Object> user, String title) {
        // With 49 rewards taken the call succeeds and stores 50; the next call sees 50 and gets
        // 461 with no gold added.
        int today = (Integer) user.get("todayRewards");
        if (today >= DAILY_REWARD_LIMIT) {
            return fail("461", "no more rewards today");
        }
        user.put("todayRewards", today + 1);
        // Raises gold, todayGold and totalGold by the same amount.
        addGold(user, REWARD_GOLD);
        String userId = (String) user.get("userId");
        incomes.computeIfAbsent(userId, k -> new ArrayList<>()).add(0, map("fundType", 1, "currencyType", 1,
                "gold", REWARD_GOLD, "showGold", "+" + REWARD_GOLD, "amount", 0, "showAmount", "",
                "title", title, "desc", "", "createTime", System.currentTimeMillis()));
        rewardLog.add(0, map("userId", userId, "userName", user.get("userName"), "gold", String.valueOf(REWARD_GOLD)));
        // totalGold in this answer is the spendable gold after the reward, not the user's lifetime
        // total.
        return ok(map("gold", REWARD_GOLD, "totalGold", user.get("gold")));
    }

    private MockResponse withdraw(Map<String, Object> user, JsonObject body) {
        // Option 1 is used when withdrawId is absent or matches no option.
        Map<String, Object> option = withdrawOptions.get(0);
        int withdrawId = intField(body, "withdrawId", -1);
        for (Map<String, Object> o : withdrawOptions) {
            // The stored Integer ids compare equal to the boxed int from the body.
            if (o.get("withdrawId").equals(withdrawId)) {
                option = o;
            }
        }
        float amount = (Float) option.get("amount");
        // Rounding takes float error out of the cost: 0.3f times 10000 gives 3000, 20f gives
        // 200000.
        int cost = Math.round(amount * GOLD_PER_YUAN);
        int gold = (Integer) user.get("gold");
        // A refusal changes nothing; gold equal to the cost is enough.
        if (gold < cost) {
            return fail("460", "not enough gold");
        }
        user.put("gold", gold - cost);
        int needCheck = (Integer) option.get("isNeedCheck");
        // An option needing a check adds to pendingAmount and gets status 0; the others add to
        // withdrawAmount with status 1.
        String key = needCheck == 1 ? "pendingAmount" : "withdrawAmount";
        user.put(key, (Float) user.get(key) + amount);
        withdrawals.computeIfAbsent((String) user.get("userId"), k -> new ArrayList<>()).add(0, map(
                "amount", amount, "showAmount", String.valueOf(amount), "title", "Withdrawal", "desc", "",
                "status", needCheck == 1 ? 0 : 1, "withdrawType", intField(body, "type", 1), "createTime", System.currentTimeMillis()));
        // Mirrors the withdrawal in the ledger as a fundType 2 row with negative gold, which
        // inviteRecords skips.
        incomes.computeIfAbsent((String) user.get("userId"), k -> new ArrayList<>()).add(0, map("fundType", 2,
                "currencyType", 1, "gold", -cost, "showGold", "-" + cost, "amount", amount,
                "showAmount", String.valueOf(amount), "title", "Withdrawal", "desc", "",
                "createTime", System.currentTimeMillis()));
        // showAmount is a number here, unlike the string in the stored rows.
        return ok(map("amount", amount, "showAmount", amount, "isNeedCheck", needCheck));
    }

    private void addGold(Map<String, Object> user, int gold) {
        // The casts depend on the Integer values bindWechat stored.
        user.put("gold", (Integer) user.get("gold") + gold);
        user.put("todayGold", (Integer) user.get("todayGold") + gold);
        user.put("totalGold", (Integer) user.get("totalGold") + gold);
    }

    private Map<String, Object> mineInfo(Map<String, Object> user) {
        int todayGold = (Integer) user.get("todayGold");
        return map("userId", user.get("userId"), "userName", user.get("userName"), "avatar", user.get("avatar"),
                "wxUserId", user.get("wxUserId"), "parentWxUserId", user.get("parentWxUserId"),
                "gold", user.get("gold"), "todayGold", todayGold, "totalGold", user.get("totalGold"),
                "todayAmount", (float) todayGold / GOLD_PER_YUAN, "withdrawAmount", user.get("withdrawAmount"),
                "pendingAmount", user.get("pendingAmount"), "exchangeGold", GOLD_PER_YUAN, "exchangeRule", "",
                "wxBind", user.get("wxBind"));
    }

    private List<Map<String, Object>> homeDetail(Map<String, Object> user) {
        int today = (Integer) user.get("todayRewards");
        List<Map<String, Object>> list = new ArrayList<>();
        // One entry per ad type 1 to 3, each disabled once todayRewards reaches the limit.
        for (int adType : new int[]{1, 2, 3}) {
            list.add(map("adType", adType, "content", "", "enable", today < DAILY_REWARD_LIMIT ? 1 : 0,
                    "maxGold", REWARD_GOLD * 2, "todayReward", user.get("todayGold"), "todayRewardCount", today));
        }
        return list;
    }

    /**
     * An apprentice is any user whose parentWxUserId equals this user's wxUserId; the master earns
     * a tenth of their totalGold in yuan, so 30000 gold gives 30000 / 10000 / 10 = 0.3.
     */
    private List<Map<String, Object>> invitesOf(Map<String, Object> user) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> u : users.values()) {
            if (user.get("wxUserId").equals(u.get("parentWxUserId"))) {
                list.add(map("wxUserId", u.get("wxUserId"), "userName", u.get("userName"), "avatar", u.get("avatar"),
                        "masterRewardAmount", (float) (Integer) u.get("totalGold") / GOLD_PER_YUAN / 10));
            }
        }
        return list;
    }

    /** The rewards the user's apprentices (or the one named) have brought: a tenth of their reward gold. */
    private List<Map<String, Object>> inviteRecords(Map<String, Object> user, String wxUserId) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> u : users.values()) {
            if (user.get("wxUserId").equals(u.get("parentWxUserId"))
                    && (wxUserId == null || wxUserId.equals(u.get("wxUserId")))) {
                // An apprentice with no income yet adds nothing; each 3000-gold reward row yields
                // 0.03.
                List<Map<String, Object>> rows = incomes.get(u.get("userId"));
                for (Map<String, Object> row : rows == null ? new ArrayList<Map<String, Object>>() : rows) {
                    if (Integer.valueOf(1).equals(row.get("fundType"))) {
                        list.add(map("title", row.get("title"), "desc", u.get("userName"),
                                "amount", (double) (Integer) row.get("gold") / GOLD_PER_YUAN / 10,
                                "createTime", row.get("createTime")));
                    }
                }
            }
        }
        return list;
    }

    private Map<String, Object> inviteTotal(Map<String, Object> user) {
        List<Map<String, Object>> invites = invitesOf(user);
        // availableAmount equals this total, and nothing is counted as pending.
        float total = 0;
        for (Map<String, Object> i : invites) {
            total += (Float) i.get("masterRewardAmount");
        }
        return map("userId", user.get("userId"), "nickname", user.get("userName"), "avatar", user.get("avatar"),
                "apprenticeNum", invites.size(), "totalAmount", total, "availableAmount", total,
                "pendingAmount", 0f, "inviteMode", 1, "divideRate", 0.1f, "content", "", "conditionList", new ArrayList<>());
    }

    private Map<String, Object> myInvites(Map<String, Object> user) {
        // Reuses inviteTotal for the sums; invitesOf runs a second time for the list itself.
        Map<String, Object> total = inviteTotal(user);
        return map("wxUserId", 0, "totalAmount", total.get("totalAmount"), "apprenticeNum", total.get("apprenticeNum"),
                "pendingAmount", 0, "aprtList", invitesOf(user));
    }

    /** The user's withdrawals of one type (0 = all). */
    private List<Map<String, Object>> withdrawalsOfType(Map<String, Object> user, int type) {
        List<Map<String, Object>> list = new ArrayList<>();
        List<Map<String, Object>> all = withdrawals.get(user.get("userId"));
        if (all != null) {
            for (Map<String, Object> w : all) {
                if (type == 0 || Integer.valueOf(type).equals(w.get("withdrawType"))) {
                    list.add(w);
                }
            }
        }
        return list;
    }

    /**
     * Gives the seeded row of that type, or a blank row carrying the type, such as for type 1.
     */
    private Object customerRow(int type) {
        for (Map<String, Object> row : customerRows) {
            if (row.get("type").equals(type)) {
                return row;
            }
        }
        return map("type", type, "btnName", "", "boxTitle", "", "describeOne", "", "describeTwo", "",
                "qqGroupUrl", "", "qrCodeImg", "");
    }

    private List<Map<String, Object>> appList() {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> group : appGroups) {
            @SuppressWarnings("unchecked")
            List<Map<String, Object>> apps = (List<Map<String, Object>>) group.get("list");
            for (Map<String, Object> app : apps) {
                if (installedPackages.contains(app.get("packageName"))) {
                    list.add(app);
                }
            }
        }
        return list;
    }

    /** A page of rows: income/withdrawal lists as a bare list, the cash list as a page bean. */
    private Object page(List<Map<String, Object>> rows, JsonObject body, boolean bare) {
        // Page or size below 1 becomes 1; a page past the end yields an empty list rather than an
        // error.
        List<Map<String, Object>> all = rows == null ? new ArrayList<>() : rows;
        int size = Math.max(1, intField(body, "size", 10));
        int pageNum = Math.max(1, intField(body, "page", 1));
        // With 25 rows, size 10 and page 3: from is 20, to is 25, five rows; pages is (25 + 9) /
        // 10 = 3, so isLastPage is true and nextPage is 0.
        int from = Math.min(all.size(), (pageNum - 1) * size);
        int to = Math.min(all.size(), from + size);
        // Copies the slice so later inserts at index 0 don't shift an answer; the row maps
        // themselves are shared.
        List<Map<String, Object>> list = new ArrayList<>(all.subList(from, to));
        if (bare) {
            return list;
        }
        // With no rows pages is 0, so page 1 is both first and last and has no next page.
        int pages = (all.size() + size - 1) / size;
        return map("list", list, "pageNum", pageNum, "pageSize", size, "size", list.size(), "total", all.size(),
                "pages", pages, "isFirstPage", pageNum == 1, "isLastPage", pageNum >= pages,
                "hasNextPage", pageNum < pages, "hasPreviousPage", pageNum > 1,
                "nextPage", pageNum < pages ? pageNum + 1 : 0, "prePage", pageNum - 1,
                "startRow", from + 1, "endRow", to);
    }

    // ---------------------------------------------------------------- state seen from outside (README runner, tests)

    public synchronized Map<String, Object> user(String userId) {
        // Gives the stored map itself, so changes made through it reach the server's state.
        return users.get(userId);
    }

    public synchronized String currentUserId() {
        return currentUserId;
    }

    public synchronized void ban(String userId) {
        // An unknown id throws NullPointerException; the banned user's next user call gets 403.
        users.get(userId).put("banned", 1);
    }

    public synchronized Map<String, Integer> statistics() {
        // Copies, so the caller can go through them while requests keep arriving.
        return new LinkedHashMap<>(statistics);
    }

    public synchronized Set<String> installedPackages() {
        return new LinkedHashSet<>(installedPackages);
    }

    // ---------------------------------------------------------------- answers

    /** The code the client takes for success: RxResultHelper compares the code with this hidden string. */
    public static String successCode() {
        return StringDecryptor.decrypt("", "");
    }

    /**
     * obj carries the bean as JSON text inside the answer, so the client parses twice.
     */
    private MockResponse ok(Object bean) {
        Map<String, Object> result = map("code", successCode(), "msg", "", "timestamp", System.currentTimeMillis(),
                "obj", gson.toJson(bean));
        return json(result);
    }

    /**
     * Refusals carry no obj.
     */
    private MockResponse fail(String code, String msg) {
        return json(map("code", code, "msg", msg, "timestamp", System.currentTimeMillis()));
    }

    private MockResponse json(Map<String, Object> result) {
        // Always HTTP 200; success and refusal differ only in the body's code.
        return new MockResponse().setResponseCode(200)
                .setHeader("Content-Type", "application/json; charset=utf-8")
                .setBody(gson.toJson(result));
    }

    // ---------------------------------------------------------------- helpers

    private static JsonElement parse(String text) {
        try {
            // Empty or malformed text gives null instead of an exception.
            return text == null || text.isEmpty() ? null : JsonParser.parseString(text);
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static int intField(JsonObject body, String name, int fallback) {
        JsonElement e = body.get(name);
        try {
            // A non-numeric string such as "abc" falls back instead of throwing.
            return e != null && e.isJsonPrimitive() ? e.getAsInt() : fallback;
        } catch (NumberFormatException ex) {
            return fallback;
        }
    }

    private static String stringField(JsonObject body, String name, String fallback) {
        JsonElement e = body.get(name);
        // A number or boolean is read as its text; objects, arrays and JSON null give the
        // fallback.
        return e != null && e.isJsonPrimitive() ? e.getAsString() : fallback;
    }

    /** Every string value in the body (a list, or a map holding lists), e.g. package names or domains. */
    private static void collectStrings(JsonElement e, java.util.Collection<String> into) {
        // Null here comes from an empty or malformed body, which adds nothing.
        if (e == null || e.isJsonNull()) {
            return;
        }
        if (e.isJsonPrimitive()) {
            if (e.getAsJsonPrimitive().isString()) {
                into.add(e.getAsString());
            }
        } else if (e.isJsonArray()) {
            for (JsonElement item : e.getAsJsonArray()) {
                collectStrings(item, into);
            }
        } else {
            JsonObject o = e.getAsJsonObject();
            // An object holding packageName gives only that value, so
            // {"packageName":"a","versionCode":3} adds just "a"; other objects give the strings in
            // all their values, and numbers and booleans are skipped.
            if (o.has("packageName")) {
                collectStrings(o.get("packageName"), into);
                return;
            }
            for (Map.Entry<String, JsonElement> entry : o.entrySet()) {
                collectStrings(entry.getValue(), into);
            }
        }
    }

    private static Map<String, Object> map(Object... keyValues) {
        Map<String, Object> m = new LinkedHashMap<>();
        // Arguments alternate key and value; an odd count throws ArrayIndexOutOfBoundsException, a
        // repeated key keeps its last value, and insertion order fixes the JSON field order.
        for (int i = 0; i < keyValues.length; i += 2) {
            m.put((String) keyValues[i], keyValues[i + 1]);
        }
        return m;
    }

    /** The README's start command and manual runs: serves on 127.0.0.1:8080 (or the port given) until stopped. */
    public static void main(String[] args) throws Exception {
        // The first argument, if any, is the port; a non-number throws NumberFormatException.
        MockWebServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT);
        System.out.println("API server stand-in on " + server.url("/"));
        // Joining the current thread never returns, so the server runs until the process is
        // stopped.
        Thread.currentThread().join();
    }
}
