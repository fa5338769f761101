package com.jalmetec.nci.components.bg_bdjfxx_applicationforchange;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;

/**
 * A bank of the local nci_bank table: code and display name.
 */
public class BankItem {
    private String code;
    private String codeName;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getCodeName() {
        return codeName;
    }

    public void setCodeName(String codeName) {
        this.codeName = codeName;
    }

    /** Appends every bank, in table order, to the given list and returns it. */
    public static ArrayList<BankItem> findAllBank(SQLiteDatabase db, ArrayList<BankItem> banks) {
        Cursor c = db.rawQuery("select code, codeName from nci_bank", null);
        try {
            while (c.moveToNext()) {
                BankItem item = new BankItem();
                item.setCode(c.getString(0));
                item.setCodeName(c.getString(1));
                banks.add(item);
            }
        } finally {
            c.close();
        }
        return banks;
    }
}
