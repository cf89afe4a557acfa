/*
 * Holds the reply to a file upload: a result code, a message and a success flag, plus a DataBean
 * describing the stored file and a list of numbers. There is no logic here. Each getter returns
 * what its setter last stored: null for object fields, and 0 or false for the primitives until
 * they are set.
 */
package com.cyrotec.mutone.ftwo.reguest.bean;

import java.util.List;

public class FTwoUpFileReponseBean {


    /**
     * This is null until set, so check it before reading the file details.
     */
    private DataBean Data;
    private int Result;
    private String Message;
    /**
     * Nothing in this class ties this flag to Result, so the two may disagree and are read
     * separately.
     */
    private boolean Success;
    /**
     * This is null until set, not an empty list, so iterating it without a check can throw.
     */
    private List<Double> SumList;

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    public int getResult() {
        return Result;
    }

    public void setResult(int Result) {
        this.Result = Result;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }

    public boolean isSuccess() {
        return Success;
    }

    public void setSuccess(boolean Success) {
        this.Success = Success;
    }

    public List<Double> getSumList() {
        return SumList;
    }

    public void setSumList(List<Double> SumList) {
        this.SumList = SumList;
    }

    /**
     * Describes one stored file: its folder path, URL, original name, type code and size. The size
     * is kept as a String and the type as an int, and neither is parsed or checked here.
     */
    public static class DataBean {

        private String FloderPath;
        private String FileUrl;
        private String OrigFileName;
        /**
         * This is an integer code for the kind of file, and its values are not defined in this
         * class.
         */
        private int FileType;
        private String FileSize;

        public String getFloderPath() {
            return FloderPath;
        }

        public void setFloderPath(String FloderPath) {
            this.FloderPath = FloderPath;
        }

        public String getFileUrl() {
            return FileUrl;
        }

        public void setFileUrl(String FileUrl) {
            this.FileUrl = FileUrl;
        }

        public String getOrigFileName() {
            return OrigFileName;
        }

        public void setOrigFileName(String OrigFileName) {
            this.OrigFileName = OrigFileName;
        }

        public int getFileType() {
            return FileType;
        }

        public void setFileType(int FileType) {
            this.FileType = FileType;
        }

        public String getFileSize() {
            return FileSize;
        }

        public void setFileSize(String FileSize) {
            this.FileSize = FileSize;
        }
    }
}
