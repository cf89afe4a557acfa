/*
 * Pairs a Type string with a nested Body that holds a result type, result text, success flag,
 * title and message. All of it is exposed through plain getters and setters, with no checks
 * between the fields.
 */
package com.cyrotec.mutone.home.attendance.mvp;

public class LoginWebSocketResultBean {

    private String Type;
    /**
     * Body names both this field and its nested static type. The shared identifier works because
     * Java resolves it as the type in declarations and as the field in expressions.
     */
    private Body Body;

    public String getType() {
        return Type;
    }

    public void setType(String Type) {
        this.Type = Type;
    }

    public Body getBody() {
        return Body;
    }

    public void setBody(Body Body) {
        this.Body = Body;
    }

    public static class Body {

        private String ResultType;
        private String Result;
        /**
         * A primitive boolean, so a Body whose flag was never set reports false rather than null.
         */
        private boolean Success;
        private String Title;
        private String Message;

        public String getResultType() {
            return ResultType;
        }

        public void setResultType(String ResultType) {
            this.ResultType = ResultType;
        }

        public String getResult() {
            return Result;
        }

        public void setResult(String Result) {
            this.Result = Result;
        }

        public boolean isSuccess() {
            return Success;
        }

        public void setSuccess(boolean Success) {
            this.Success = Success;
        }

        public String getTitle() {
            return Title;
        }

        public void setTitle(String Title) {
            this.Title = Title;
        }

        public String getMessage() {
            return Message;
        }

        public void setMessage(String Message) {
            this.Message = Message;
        }
    }
}
