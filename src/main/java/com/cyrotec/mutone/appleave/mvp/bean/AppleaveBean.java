package com.cyrotec.mutone.appleave.mvp.bean;

import java.util.List;

/**
 * The leave types that the user may take, with their statistics.
 */
public class AppleaveBean {
    private List<LeaveStatisticModelBean> leaveStatisticModel;

    public List<LeaveStatisticModelBean> getLeaveStatisticModel() {
        return leaveStatisticModel;
    }

    /**
     * One leave type: its id and name.
     */
    public static class LeaveStatisticModelBean {
        /**
         * The id is an int here, while AppLeaveCacheBean keeps its leaveType as a string.
         */
        private int leaveType;
        private String leaveName;
        /**
         * The only field with a setter; false until set.
         */
        private boolean show;

        public int getLeaveType() {
            return leaveType;
        }

        public String getLeaveName() {
            return leaveName;
        }

        /** True for the type that is chosen in the pick dialog. */
        public boolean isShow() {
            return show;
        }

        public void setShow(boolean show) {
            this.show = show;
        }
    }
}
