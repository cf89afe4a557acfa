/*
 * Keeps one process-wide SQLite helper through a synchronized lazy singleton bound to the
 * application context, so the helper holds no activity. A slip is stored by serialising the whole
 * SalaryDetailReturnBean into the content column with Gson and read back by parsing that column;
 * the key columns are copied from the bean's employee code, id and type. Insert replaces any row
 * with the same key, while update changes only a row that already exists.
 */
package com.cyrotec.mutone.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.cyrotec.mutone.home.person.salary.mvp.SalaryDetailReturnBean;

import com.google.gson.Gson;

/**
 * The device's cache of the salary slips already read, so that a slip opens again without the server: one row per
 * employee, slip and wage type, holding the slip as JSON.
 */
public class LocalCacheDb extends SQLiteOpenHelper {

    private static final String NAME = "local_cache.db";
    private static final String SALARY = "salary_detail";

    private static LocalCacheDb sInstance;

    public static synchronized LocalCacheDb getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new LocalCacheDb(context.getApplicationContext());
        }
        return sInstance;
    }

    private LocalCacheDb(Context context) {
        // Schema version 1; onUpgrade is empty, so raising this number without adding upgrade
        // steps leaves the existing table as it is.
        super(context, NAME, null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + SALARY + " (login_id TEXT NOT NULL, detail_id INTEGER NOT NULL, wage_type TEXT NOT NULL,"
                + " content TEXT NOT NULL, PRIMARY KEY (login_id, detail_id, wage_type))");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * The cached slip of the employee, or null.
     */
    public Object querySalaryDetail(String loginId, int detailId, String wageType) {
        Cursor cursor = getReadableDatabase().query(SALARY, new String[]{"content"},
                "login_id = ? AND detail_id = ? AND wage_type = ?",
                new String[]{loginId, String.valueOf(detailId), wageType}, null, null, null);
        try {
            // The primary key allows at most one matching row; column 0 is content, the only one
            // selected.
            return cursor.moveToFirst() ? new Gson().fromJson(cursor.getString(0), SalaryDetailReturnBean.class) : null;
        } finally {
            cursor.close();
        }
    }

    public void insertSalaryDetail(Object object) {
        // CONFLICT_REPLACE makes a repeated insert for the same employee, id and type overwrite
        // the stored JSON instead of failing.
        getWritableDatabase().insertWithOnConflict(SALARY, null, values((SalaryDetailReturnBean) object),
                SQLiteDatabase.CONFLICT_REPLACE);
    }

    public void updateSalaryDetail(Object object) {
        SalaryDetailReturnBean bean = (SalaryDetailReturnBean) object;
        // Example: a bean with id 12 and type 3 updates the row whose detail_id is 12 and
        // wage_type is "3"; when no such row exists, nothing is written.
        getWritableDatabase().update(SALARY, values(bean), "login_id = ? AND detail_id = ? AND wage_type = ?",
                new String[]{bean.getEmployeeCode(), String.valueOf(bean.getId()), String.valueOf(bean.getType())});
    }

    private static ContentValues values(SalaryDetailReturnBean bean) {
        ContentValues values = new ContentValues();
        values.put("login_id", bean.getEmployeeCode());
        values.put("detail_id", bean.getId());
        values.put("wage_type", String.valueOf(bean.getType()));
        values.put("content", new Gson().toJson(bean));
        return values;
    }
}
