/*
 * Holds one meeting-room reservation as a tree of plain data objects: the top level carries
 * subject, content, times and status, and it links to an EmployeeBean (with nested company and
 * department) and a ReservRoomBean (with a nested ReservAreaBean). Every class is only private
 * fields with matching getters and setters, so there is no validation, parsing or derived state
 * anywhere. Values that are never set stay at Java defaults: 0 for int fields and null for String,
 * object and list fields. Readers walk the tree through chained getters, so any missing level
 * surfaces as a NullPointerException at the caller, not here.
 */
package com.cyrotec.mutone.meetingroomapplydetail.mvp;

import java.util.List;

public class MeetingRoomApplyDetailBean {

    private String Content;
    /**
     * Date and time values are kept as raw strings with no parsing or format check, so comparing
     * or ordering them is left to whoever reads them.
     */
    private String CreateTime;
    /**
     * May be null if never set; callers chaining getEmployee().getName() must check it first.
     */
    private EmployeeBean Employee;
    private String EndTime;
    /**
     * An int, so an unset id reads as 0 rather than null and cannot be told apart from a real id
     * of 0.
     */
    private int Id;
    private ReservRoomBean ReservRoom;
    private String StartTime;
    /**
     * Status and StatusName are set independently; nothing in this class keeps the name in step
     * with the numeric code.
     */
    private int Status;
    private String StatusName;
    private String Subject;
    /**
     * The element type is left open as a wildcard, so callers can only read elements as Object and
     * must cast them; nothing here checks what the list holds.
     */
    private List<?> ReservApprove;

    public String getContent() {
        return Content;
    }

    public void setContent(String Content) {
        this.Content = Content;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String CreateTime) {
        this.CreateTime = CreateTime;
    }

    public EmployeeBean getEmployee() {
        return Employee;
    }

    public void setEmployee(EmployeeBean Employee) {
        this.Employee = Employee;
    }

    public String getEndTime() {
        return EndTime;
    }

    public void setEndTime(String EndTime) {
        this.EndTime = EndTime;
    }

    public int getId() {
        return Id;
    }

    public void setId(int Id) {
        this.Id = Id;
    }

    public ReservRoomBean getReservRoom() {
        return ReservRoom;
    }

    public void setReservRoom(ReservRoomBean ReservRoom) {
        this.ReservRoom = ReservRoom;
    }

    public String getStartTime() {
        return StartTime;
    }

    public void setStartTime(String StartTime) {
        this.StartTime = StartTime;
    }

    public int getStatus() {
        return Status;
    }

    public void setStatus(int Status) {
        this.Status = Status;
    }

    public String getStatusName() {
        return StatusName;
    }

    public void setStatusName(String StatusName) {
        this.StatusName = StatusName;
    }

    public String getSubject() {
        return Subject;
    }

    public void setSubject(String Subject) {
        this.Subject = Subject;
    }

    /**
     * Returns the stored list itself, not a copy, so changes a caller makes to it are visible
     * through this bean.
     */
    public List<?> getReservApprove() {
        return ReservApprove;
    }

    /**
     * Stores the caller's list reference as is, and accepts null.
     */
    public void setReservApprove(List<?> ReservApprove) {
        this.ReservApprove = ReservApprove;
    }

    /**
     * Static nested class, so it can be created without an enclosing MeetingRoomApplyDetailBean
     * instance; it describes the person linked to the reservation.
     */
    public static class EmployeeBean {

        private String Code;
        private CompanyBean Company;
        private DepartmentBean Department;
        /**
         * This Id is separate from the outer reservation Id; the two share a name but nothing ties
         * their values together.
         */
        private int Id;
        /**
         * Stored as a string with no format check.
         */
        private String Mobilephone;
        private String Name;

        public String getCode() {
            return Code;
        }

        public void setCode(String Code) {
            this.Code = Code;
        }

        public CompanyBean getCompany() {
            return Company;
        }

        public void setCompany(CompanyBean Company) {
            this.Company = Company;
        }

        public DepartmentBean getDepartment() {
            return Department;
        }

        public void setDepartment(DepartmentBean Department) {
            this.Department = Department;
        }

        public int getId() {
            return Id;
        }

        public void setId(int Id) {
            this.Id = Id;
        }

        public String getMobilephone() {
            return Mobilephone;
        }

        public void setMobilephone(String Mobilephone) {
            this.Mobilephone = Mobilephone;
        }

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        /**
         * Leaf holder with two independent name strings; either may be null while the other is
         * set.
         */
        public static class CompanyBean {

            private String FullName;
            private String ShortName;

            public String getFullName() {
                return FullName;
            }

            public void setFullName(String FullName) {
                this.FullName = FullName;
            }

            public String getShortName() {
                return ShortName;
            }

            public void setShortName(String ShortName) {
                this.ShortName = ShortName;
            }
        }

        /**
         * Leaf holder with a single name; distinct from the EmployeeBean Name field even though
         * both are called Name.
         */
        public static class DepartmentBean {

            private String Name;

            public String getName() {
                return Name;
            }

            public void setName(String Name) {
                this.Name = Name;
            }
        }
    }

    /**
     * Static nested class describing the reserved room, including its own nested area object.
     */
    public static class ReservRoomBean {

        /**
         * AreaId and ReservArea.getId() are stored separately; no code here checks that they
         * agree.
         */
        private int AreaId;
        /**
         * Capacity and MainCapacity are two independent counts; neither is derived from the other.
         */
        private int Capacity;
        /**
         * A single free-text string, not a list, so any splitting into items is up to the reader.
         */
        private String Equipment;
        private int Id;
        private int MainCapacity;
        private String Name;
        private String Purpose;
        private ReservAreaBean ReservArea;
        private String RoomCode;
        /**
         * SortNo appears on both the room and its area; each ordering value is stored
         * independently.
         */
        private int SortNo;
        /**
         * Plain int with no unit or range check in this class.
         */
        private int TimeSpan;

        public int getAreaId() {
            return AreaId;
        }

        public void setAreaId(int AreaId) {
            this.AreaId = AreaId;
        }

        public int getCapacity() {
            return Capacity;
        }

        public void setCapacity(int Capacity) {
            this.Capacity = Capacity;
        }

        public String getEquipment() {
            return Equipment;
        }

        public void setEquipment(String Equipment) {
            this.Equipment = Equipment;
        }

        public int getId() {
            return Id;
        }

        public void setId(int Id) {
            this.Id = Id;
        }

        public int getMainCapacity() {
            return MainCapacity;
        }

        public void setMainCapacity(int MainCapacity) {
            this.MainCapacity = MainCapacity;
        }

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public String getPurpose() {
            return Purpose;
        }

        public void setPurpose(String Purpose) {
            this.Purpose = Purpose;
        }

        public ReservAreaBean getReservArea() {
            return ReservArea;
        }

        public void setReservArea(ReservAreaBean ReservArea) {
            this.ReservArea = ReservArea;
        }

        public String getRoomCode() {
            return RoomCode;
        }

        public void setRoomCode(String RoomCode) {
            this.RoomCode = RoomCode;
        }

        public int getSortNo() {
            return SortNo;
        }

        public void setSortNo(int SortNo) {
            this.SortNo = SortNo;
        }

        public int getTimeSpan() {
            return TimeSpan;
        }

        public void setTimeSpan(int TimeSpan) {
            this.TimeSpan = TimeSpan;
        }

        /**
         * Leaf holder for the area a room belongs to; ParentId lets areas point to another area by
         * id, but no lookup or tree building happens here.
         */
        public static class ReservAreaBean {

            private String CreateTime;
            private int Id;
            private String Name;
            /**
             * Int default 0 when unset, which is indistinguishable from a real parent id of 0.
             */
            private int ParentId;
            private int SortNo;

            public String getCreateTime() {
                return CreateTime;
            }

            public void setCreateTime(String CreateTime) {
                this.CreateTime = CreateTime;
            }

            public int getId() {
                return Id;
            }

            public void setId(int Id) {
                this.Id = Id;
            }

            public String getName() {
                return Name;
            }

            public void setName(String Name) {
                this.Name = Name;
            }

            public int getParentId() {
                return ParentId;
            }

            public void setParentId(int ParentId) {
                this.ParentId = ParentId;
            }

            public int getSortNo() {
                return SortNo;
            }

            public void setSortNo(int SortNo) {
                this.SortNo = SortNo;
            }
        }
    }
}
