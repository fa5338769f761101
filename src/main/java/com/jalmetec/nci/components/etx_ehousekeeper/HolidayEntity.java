/*
 * Holds one holiday row for the xUtils database table "Holiday". HolidaySyncCallback fills it from
 * server JSON through its setters. The same callback reads opeFlag to decide whether the row is
 * saved, deleted or updated.
 */
package com.jalmetec.nci.components.etx_ehousekeeper;

import com.lidroid.xutils.db.annotation.Column;
import com.lidroid.xutils.db.annotation.Id;
import com.lidroid.xutils.db.annotation.Table;

/**
 * 节假日实体对象
 *
 */
@Table(name = "Holiday")
public class HolidayEntity {
	
	/**
	 * Primary key that xUtils uses to find the row for delete and update.
	 */
	@Id
	private int id;
	@Column(column = "holidayDate")
	private String holidayDate;
	/**
	 * Holds the sync operation for this row; HolidaySyncCallback acts on "c", "d" and "u" and
	 * ignores any other value.
	 */
	@Column(column = "opeFlag")
	private String opeFlag;
	@Column(column = "type")
	private int type;

	public String getHolidayDate() {
		return holidayDate;
	}

	public int getId() {
		return id;
	}

	public String getOpeFlag() {
		return opeFlag;
	}

	public int getType() {
		return type;
	}

	public void setHolidayDate(String holidayDate) {
		this.holidayDate = holidayDate;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setOpeFlag(String opeFlag) {
		this.opeFlag = opeFlag;
	}

	public void setType(int type) {
		this.type = type;
	}


}
