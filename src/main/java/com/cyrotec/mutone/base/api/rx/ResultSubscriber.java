package com.cyrotec.mutone.base.api.rx;

import com.cyrotec.mutone.base.api.bean.ErrorBean;
import com.cyrotec.mutone.base.protocol.CapitalListProtocolCommandsZoo;
import com.cyrotec.mutone.base.protocol.CapitalProtocolCommand;
import com.cyrotec.mutone.base.protocol.CapitalProtocolWholeCommand;
import com.cyrotec.mutone.base.protocol.LowerCaseProtocolCommand;
import com.cyrotec.mutone.base.protocol.v4.LowerCaseProtocolV4;
import com.cyrotec.mutone.base.protocol.v4.LowerCaseProtocolWholeV4;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

import java.io.IOException;

import retrofit2.adapter.rxjava.HttpException;
import rx.Subscriber;

/**
 * Subscriber at the end of every request chain. It takes the result out of the server's envelope:
 * <ul>
 * <li>CapitalProtocolCommand / LowerCaseProtocolCommand (and their list forms): Data when Success is
 * true, else onError(Result, Message);</li>
 * <li>LowerCaseProtocolV4 (and its list form): data when code is 0, else onError(code, message);</li>
 * <li>CapitalProtocolWholeCommand, LowerCaseProtocolWholeV4 and CapitalListProtocolCommandsZoo: the
 * envelope itself, the caller reads its flags;</li>
 * <li>anything else (Boolean, Long, a bean): as it is.</li>
 * </ul>
 * Failures become an ErrorBean: no connection (IOException) is {@link #ERR_NO_NET}, an HTTP error
 * carries its status code and the message of the error body, an unreadable reply is
 * {@link #ERR_PARSE}.
 */
public abstract class ResultSubscriber<T> extends Subscriber<Object> {

    public static final int ERR_NO_NET = -101;
    public static final int ERR_PARSE = -102;
    public static final int ERR_UNKNOWN = -100;

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        onError(toErrorBean(e));
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onNext(Object o) {
        // The whole types go first. CapitalProtocolWholeCommand and CapitalListProtocolCommandsZoo
        // extend CapitalProtocolCommand, and LowerCaseProtocolWholeV4 extends LowerCaseProtocolV4,
        // so the branches below would otherwise unwrap them.
        if (o instanceof CapitalProtocolWholeCommand || o instanceof LowerCaseProtocolWholeV4
                || o instanceof CapitalListProtocolCommandsZoo) {
            onData((T) o);
        } else if (o instanceof CapitalProtocolCommand) {
            CapitalProtocolCommand<?> c = (CapitalProtocolCommand<?>) o;
            deliver(c.isSuccess(), c.getData(), c.getResult(), c.getMessage());
        } else if (o instanceof LowerCaseProtocolCommand) {
            LowerCaseProtocolCommand<?> c = (LowerCaseProtocolCommand<?>) o;
            deliver(c.isSuccess(), c.getData(), c.getResult(), c.getMessage());
        } else if (o instanceof LowerCaseProtocolV4) {
            LowerCaseProtocolV4<?> c = (LowerCaseProtocolV4<?>) o;
            deliver(c.isSuccess(), c.getData(), c.getCode(), c.getMessage());
        } else {
            // The cast is unchecked, so a T that does not match the reply fails only where onData
            // uses the value.
            onData((T) o);
        }
    }

    @SuppressWarnings("unchecked")
    private void deliver(boolean success, Object data, int code, String message) {
        if (success) {
            onData((T) data);
        } else {
            onError(new ErrorBean(code, message));
        }
    }

    static ErrorBean toErrorBean(Throwable e) {
        if (e instanceof HttpException) {
            HttpException http = (HttpException) e;
            String message = http.message();
            try {
                // Reading the error body consumes it, so it can be read only once.
                String body = http.response().errorBody() == null ? null : http.response().errorBody().string();
                // A body that is not JSON makes the parser throw a RuntimeException, which is
                // caught below.
                JsonElement json = body == null || body.isEmpty() ? null : new JsonParser().parse(body);
                if (json != null && json.isJsonObject()) {
                    JsonObject object = json.getAsJsonObject();
                    // The lower-case key wins when both are present, and a null value is skipped.
                    // For example, {"Message":"x"} gives "x", and {"message":null} keeps the
                    // status message.
                    for (String key : new String[]{"message", "Message"}) {
                        if (object.has(key) && !object.get(key).isJsonNull()) {
                            message = object.get(key).getAsString();
                            break;
                        }
                    }
                }
            } catch (IOException | RuntimeException ignored) {
                // the status line's message stays
            }
            return new ErrorBean(http.code(), message);
        }
        // This covers every other IOException, timeouts included. Anything that fails before a
        // reply arrives is reported as no network.
        if (e instanceof IOException) {
            return new ErrorBean(ERR_NO_NET, "网络连接失败，请检查网络");
        }
        if (e instanceof JsonParseException || e instanceof ClassCastException) {
            return new ErrorBean(ERR_PARSE, "数据解析错误");
        }
        // The message may be null here.
        return new ErrorBean(ERR_UNKNOWN, e.getMessage());
    }

    public abstract void onError(ErrorBean errorBean);

    public abstract void onData(T data);
}
