/*
 * Carries one page of results: paging counters plus a list of ItemsBean, each holding an image, a
 * company code and name, and a nested list of TrafficListBean transport entries. All classes are
 * plain mutable holders with no validation, so any field stays null or zero until set. Some
 * accessor names differ from the fields they touch: the totalPages pair reads and writes
 * TotalPage, and the items pair reads and writes Data.
 */
package com.cyrotec.mutone.knowledge.trippath.mvp;

import java.util.List;

public class TripPathBean {

    private int PageIndex;
    private int PageSize;
    private int TotalCount;
    private int TotalPage;

    /**
     * getItems returns this same list reference, so changes made through it change the bean.
     */
    private List<ItemsBean> Data;

    public int getPageIndex() {
        return PageIndex;
    }

    public void setPageIndex(int PageIndex) {
        this.PageIndex = PageIndex;
    }

    public int getPageSize() {
        return PageSize;
    }

    public void setPageSize(int PageSize) {
        this.PageSize = PageSize;
    }

    public int getTotalCount() {
        return TotalCount;
    }

    public void setTotalCount(int TotalCount) {
        this.TotalCount = TotalCount;
    }

    public int getTotalPages() {
        return TotalPage;
    }

    public void setTotalPages(int TotalPage) {
        this.TotalPage = TotalPage;
    }

    public List<ItemsBean> getItems() {
        return Data;
    }

    public void setItems(List<ItemsBean> Data) {
        this.Data = Data;
    }

    /**
     * One result entry; TrafficList stays null until set, so code iterating it must check first.
     */
    public static class ItemsBean {
        private int ImageId;
        private int CompanyCode;
        private String ImageUrl;
        private String CompanyName;

        private List<TrafficListBean> TrafficList;

        public int getImageId() {
            return ImageId;
        }

        public void setImageId(int ImageId) {
            this.ImageId = ImageId;
        }

        public int getCompanyCode() {
            return CompanyCode;
        }

        public void setCompanyCode(int CompanyCode) {
            this.CompanyCode = CompanyCode;
        }

        public String getImageUrl() {
            return ImageUrl;
        }

        public void setImageUrl(String ImageUrl) {
            this.ImageUrl = ImageUrl;
        }

        public String getCompanyName() {
            return CompanyName;
        }

        public void setCompanyName(String CompanyName) {
            this.CompanyName = CompanyName;
        }

        public List<TrafficListBean> getTrafficList() {
            return TrafficList;
        }

        public void setTrafficList(List<TrafficListBean> TrafficList) {
            this.TrafficList = TrafficList;
        }

        /**
         * One transport record; all four fields are free-form strings with no format enforced
         * here.
         */
        public static class TrafficListBean {
            private String Transport;
            private String NearPlace;
            private String TransLine;
            private String imgurl;

            public String getImgurl() {
                return imgurl;
            }

            public void setImgurl(String imgurl) {
                this.imgurl = imgurl;
            }

            public String getTransport() {
                return Transport;
            }

            public void setTransport(String Transport) {
                this.Transport = Transport;
            }

            public String getNearPlace() {
                return NearPlace;
            }

            public void setNearPlace(String NearPlace) {
                this.NearPlace = NearPlace;
            }

            public String getTransLine() {
                return TransLine;
            }

            public void setTransLine(String TransLine) {
                this.TransLine = TransLine;
            }
        }
    }
}
