// Stand-in for the company server: the response envelopes that the app's protocol beans
// (com.cyrotec.mutone.base.protocol.*) and ResultSubscriber read, built as Maps that Gson writes.
package server;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Response envelopes of the company server. Pick the helper that matches the bean type the app's
 * Retrofit interface declares for the call:
 * <pre>
 * LowerCaseProtocolCommand&lt;T&gt;        lower(data)            {"result":0,"message":"","success":true,"data":data}
 * LowerListProtocolCommand&lt;T&gt;        lowerList(list, total) {"result":0,"message":"","success":true,"data":[...],"total":n}
 * CapitalProtocolCommand&lt;T&gt;          capital(data)          {"Result":0,"Message":"操作成功","Success":true,"Data":data}
 * CapitalProtocolWholeCommand&lt;T&gt;     capital(data), or capitalWhole(success, message, data) when the app reads Success itself
 * CapitalListProtocolCommandsZoo&lt;T&gt;  capitalList(list, total, lastId, newCommentCount)
 *                                     {"Result":0,"Message":"","Success":true,"Data":[...],"TotalCount":n,"LastId":"..","NewCommentCount":"0"}
 * LowerCaseProtocolV4&lt;T&gt;             v4(data)               {"code":0,"message":"","data":data}
 * LowerCaseListProtocolV4&lt;T&gt;         v4List(list, total)    {"code":0,"message":"","data":[...],"total":n}
 * LowerCaseProtocolWholeV4&lt;T&gt;        v4Whole(subCode, subMessage, data)
 *                                     {"code":0,"message":"","subCode":0,"subMessage":"","data":data} (subCode 0 = done,
 *                                     e.g. a payment went through; 101/102/201... = refused, subMessage says why)
 * any of them, failed                 error(code, message): carries the failure in every family's keys
 *                                     (result/success/message, Result/Success/Message, code/message), so the
 *                                     app's ResultSubscriber calls onError(ErrorBean(code, message)) whatever the bean;
 *                                     a Whole bean gets it as subCode/subMessage. Code 401 = the token is missing or
 *                                     no longer valid.
 * a plain value or bean               return it as it is (the app's interface then declares that type)
 * </pre>
 */
public final class Envelope {

    private Envelope() {
    }

    public static Map<String, Object> lower(Object data) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("result", 0);
        m.put("message", "");
        m.put("success", true);
        m.put("data", data);
        return m;
    }

    public static Map<String, Object> lowerList(List<?> list, int total) {
        Map<String, Object> m = lower(list);
        m.put("total", total);
        return m;
    }

    public static Map<String, Object> capital(Object data) {
        return capitalWhole(true, "操作成功", data);
    }

    public static Map<String, Object> capitalWhole(boolean success, String message, Object data) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("Result", success ? 0 : 1);
        m.put("Message", message);
        m.put("Success", success);
        m.put("Data", data);
        return m;
    }

    public static Map<String, Object> capitalList(List<?> list, int totalCount, String lastId, String newCommentCount) {
        Map<String, Object> m = capitalWhole(true, "", list);
        m.put("TotalCount", totalCount);
        m.put("LastId", lastId);
        m.put("NewCommentCount", newCommentCount);
        return m;
    }

    public static Map<String, Object> v4(Object data) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", 0);
        m.put("message", "");
        m.put("data", data);
        return m;
    }

    public static Map<String, Object> v4List(List<?> list, int total) {
        Map<String, Object> m = v4(list);
        m.put("total", total);
        return m;
    }

    public static Map<String, Object> v4Whole(int subCode, String subMessage, Object data) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", 0);
        m.put("message", "");
        m.put("subCode", subCode);
        m.put("subMessage", subMessage);
        m.put("data", data);
        return m;
    }

    /** A failed call; code must not be 0 (0 is success for the v4 beans). */
    public static Map<String, Object> error(int code, String message) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", code);
        m.put("result", code);
        m.put("Result", code);
        m.put("success", false);
        m.put("Success", false);
        m.put("message", message);
        m.put("Message", message);
        m.put("subCode", code);
        m.put("subMessage", message);
        m.put("data", null);
        m.put("Data", null);
        return m;
    }
}
