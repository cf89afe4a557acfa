package com.cyrotec.mutone.home.person.salary.parser;

import com.cyrotec.mutone.home.person.salary.mvp.SalaryDetailListBean;
import com.cyrotec.mutone.home.person.salary.mvp.SalaryDetailReturnBean;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Reads a decrypted salary slip (SalaryDetailReturnBean: Type 1 a group slip in WageDetailGroup, 2 a park slip in
 * WageDetailPark, 3 a factory slip in WageDetailFactory) and lays it out as the lines the slip screen lists.
 */
public class SalaryParser {

    /**
     * Holds no state, so one instance serves all callers.
     */
    private static final SalaryParser INSTANCE = new SalaryParser();

    /** What each amount of a slip is, by its name without the slip's prefix (wdg_, wdp_, wdf_). */
    private static final Map<String, String> LABELS = new HashMap<>();

    static {
        // Flat name, label pairs, so the count must stay even or the loop below throws. LeaveDays
        // and leaveDays share one label, so either spelling of the field is shown.
        String[] labels = {
                "name", "姓名", "salaryDate", "工资月份", "publishDate", "发放日期", "EBI_Name", "部门",
                "firstLevelDepartment", "一级部门", "normalSalary", "基本工资", "performancePay", "绩效工资",
                "skillSalary", "技能工资", "confidentialityFee", "保密费", "jobAllowance", "岗位津贴",
                "postAllowance", "职务津贴", "fixedOvertimePay", "固定加班费", "perfectAttendanceAward", "全勤奖",
                "safetyAward", "安全奖", "totalWage", "应发工资", "performanceAttendance", "绩效考勤",
                "performanceAttendanceDeduction", "绩效考勤扣款", "lateArrivals", "迟到次数", "lateDeduction", "迟到扣款",
                "earlyLeave", "早退次数", "earlyLeaveDeduction", "早退扣款", "LeaveDays", "事假天数", "leaveDays", "事假天数",
                "leaveDeduction", "事假扣款", "unPaidSickDays", "无薪病假天数", "unPaidSickDaysDeduction", "无薪病假扣款",
                "sickLeaveDays", "病假天数", "sickLeaveDeduction", "病假扣款", "absentDays", "旷工天数",
                "absentDeduction", "旷工扣款", "overtimeHour", "加班小时", "overtimePay", "加班费",
                "overtimePayAndReworkTime", "加班及返工费", "nightSubsidy", "夜班补贴", "outdoorAndSeasonSubsidy", "户外及季节补贴",
                "technologyAndSubsidy", "技术补贴", "mealSubsidy", "餐费补贴", "rewardAndPunishment", "奖惩",
                "specialJobAllowance", "特殊岗位津贴", "highTemperatureSubsidy", "高温补贴", "nightingaleSubsidy", "护理补贴",
                "waterAndElectricityFeeSubsidy", "水电补贴", "highAltitudeSubsidy", "高空补贴", "mistakesSubsidy", "差错补贴",
                "employeeAllowance", "员工津贴", "employeeBenefits", "员工福利", "adjustment", "调整",
                "originalSalary", "税前工资", "pensionMedicalUnemploymentInsurance", "养老医疗失业保险",
                "pensionInsurance", "养老保险", "medicalInsurance", "医疗保险", "unemploymentInsurance", "失业保险",
                "majorIllness", "大病保险", "housingProvidentFund", "住房公积金", "additionalSpecialDeduction", "专项附加扣除",
                "personalIncomeTax", "个人所得税", "mealDeduction", "餐费扣款", "waterAndElectricityDeduction", "水电扣款",
                "rentDeduction", "房租扣款", "benefitsDeduction", "福利扣款", "others", "其他", "realWage", "实发工资"};
        // A name given twice would keep only its last label.
        for (int i = 0; i < labels.length; i += 2) {
            LABELS.put(labels[i], labels[i + 1]);
        }
    }

    public static SalaryParser getInstance() {
        return INSTANCE;
    }

    /**
     * The slip of the JSON, or null when it holds none.
     */
    public Object parse(String json) {
        try {
            // A null bean, as Gson gives for empty input, is answered with null.
            SalaryDetailReturnBean bean = new Gson().fromJson(json, SalaryDetailReturnBean.class);
            // A slip whose Type is not 1, 2 or 3, or whose matching part is missing, also gives
            // null.
            return bean != null && slipOf(bean) != null ? bean : null;
        } catch (JsonSyntaxException e) {
            return null;
        }
    }

    /**
     * The lines of a slip that parse gave, in the order of the slip's fields; amounts that the slip leaves out are
     * not listed.
     */
    public List<SalaryDetailListBean> toDetailList(Object object) {
        List<SalaryDetailListBean> lines = new ArrayList<>();
        // Anything but a SalaryDetailReturnBean, null included, gives an empty list.
        Object slip = object instanceof SalaryDetailReturnBean ? slipOf((SalaryDetailReturnBean) object) : null;
        if (slip == null) {
            return lines;
        }
        // Only fields declared in the slip's own class are read, not inherited ones.
        for (Field field : slip.getClass().getDeclaredFields()) {
            // Static fields are not amounts of the slip.
            if (Modifier.isStatic(field.getModifiers())) {
                continue;
            }
            // The prefix is removed once: wdg_realWage becomes realWage and gets 实发工资. Fields with
            // no label are skipped.
            String label = LABELS.get(field.getName().replaceFirst("^wd[gpf]_", ""));
            if (label == null) {
                continue;
            }
            try {
                // Lets private fields be read.
                field.setAccessible(true);
                Object value = field.get(slip);
                // Null and empty strings are dropped, but a zero amount is still listed.
                if (value != null && !"".equals(value)) {
                    lines.add(new SalaryDetailListBean(label, String.valueOf(value)));
                }
            } catch (IllegalAccessException e) {
                // a field that cannot be read is left out
            }
        }
        return lines;
    }

    /**
     * Type picks which part of the bean holds the slip; any other Type has no slip.
     */
    private static Object slipOf(SalaryDetailReturnBean bean) {
        switch (bean.getType()) {
            case 1:
                return bean.getWageDetailGroup();
            case 2:
                return bean.getWageDetailPark();
            case 3:
                return bean.getWageDetailFactory();
            default:
                return null;
        }
    }
}
