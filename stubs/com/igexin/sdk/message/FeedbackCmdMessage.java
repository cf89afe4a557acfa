// Stand-in for GeTui's FeedbackCmdMessage (com.igexin.sdk, a push SDK not served by any
// registry): the result of a feedback command.
package com.igexin.sdk.message;

public class FeedbackCmdMessage extends GTCmdMessage {

    private final String appid;
    private final String taskId;
    private final String actionId;
    private final String result;
    private final long timeStamp;
    private final String clientId;

    public FeedbackCmdMessage(int action, String appid, String taskId, String actionId, String result,
                              long timeStamp, String clientId) {
        super(action);
        this.appid = appid;
        this.taskId = taskId;
        this.actionId = actionId;
        this.result = result;
        this.timeStamp = timeStamp;
        this.clientId = clientId;
    }

    public String getAppid() {
        return appid;
    }

    public String getTaskId() {
        return taskId;
    }

    public String getActionId() {
        return actionId;
    }

    public String getResult() {
        return result;
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    public String getClientId() {
        return clientId;
    }
}
