/*
 * Opens the organization picker on the personal-information fragment. It reads organization names
 * from the local SQLite database into the fragment's optionItems and builds the shared header and
 * footer views once. It then shows the list through a new PickerAdapter and dims the background.
 * The footer's ok label closes the picker through OrganizationCloseListener.
 */
package com.jalmetec.nci.components.healthwalk;

import com.jalmetec.nci.R;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.jalmetec.nci.common.data.DatabaseHelper;

import java.util.ArrayList;

class OrganizationListClickListener implements View.OnClickListener {

  final HealthWalkPersonalInformationFragment owner;
  private String organizationName;


  OrganizationListClickListener(HealthWalkPersonalInformationFragment owner) {
    this.owner = owner;
  }

  @Override
  public void onClick(View v) {
    try {
      owner.optionItems = new ArrayList<String>();
      // Index 2 marks the organization picker; the weight picker sets 1.
      owner.selectedIndex = 2;
      DatabaseHelper databaseHelper = new DatabaseHelper(owner.hostActivity);
      SQLiteDatabase db = databaseHelper.openDatabase();
      // A row qualifies if it has organization level 2 or one of the listed ids; the query has no
      // ORDER BY, so rows come in the order SQLite returns them.
      Cursor cursor =
          db.rawQuery(
              "select * from organization where organization_level=2 or organization_id in ('862309','862611','864700','863600','867400','862302','864600','863500')",
              null);
      while (cursor.moveToNext()) {
        organizationName = cursor.getString(cursor.getColumnIndex("organization_name"));
        owner.optionItems.add(organizationName);
      }
      cursor.close();
      db.close();

      // The header and footer are shared with the weight picker and are built only on first use,
      // because adding them on every click would stack duplicate rows.
      if (owner.itemView == null) {
        owner.inflater = LayoutInflater.from(owner.hostActivity);
        owner.itemView = owner.inflater.inflate(R.layout.options_item, null);
        owner.extraLabel = (TextView) owner.itemView.findViewById(R.id.option_item);

        owner.pickerView = owner.inflater.inflate(R.layout.options_picker, null);
        owner.titleLabel = (TextView) owner.pickerView.findViewById(R.id.ok);

        owner.optionList.addHeaderView(owner.itemView, null, false);
        owner.optionList.addFooterView(owner.pickerView, null, false);
      }

      owner.extraLabel.setText("机构名称（省/市）");
      owner.optionAdapter = new PickerAdapter(owner.hostActivity, owner.optionItems);
      owner.optionList.setAdapter(owner.optionAdapter);
      owner.optionList.setVisibility(View.VISIBLE);
      owner.backgroundAlpha(0.3f);
      // setOnClickListener replaces any earlier close listener, so the ok label closes whichever
      // picker was opened last.
      owner.titleLabel.setOnClickListener(new OrganizationCloseListener(this));
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

}
