/*
 * Holds one sampled position for an action: an action id, a record number, a time string, and
 * latitude and longitude, with direct getters and setters.
 */
package com.taltator.healthrun.sport.enity;

public class ActionDetail
{
  private String action_id;
  /**
   * Boxed Double, so lat and lon start as null; unboxing an unset value into a double throws
   * NullPointerException.
   */
  private Double lat;
  private Double lon;
  private int record_no;
  private String record_time;

  public String getAction_id()
  {
    return this.action_id;
  }

  public Double getLat()
  {
    return this.lat;
  }

  public Double getLon()
  {
    return this.lon;
  }

  public int getRecord_no()
  {
    return this.record_no;
  }

  public String getRecord_time()
  {
    return this.record_time;
  }

  public void setAction_id(String action_id)
  {
    this.action_id = action_id;
  }

  public void setLat(Double lat)
  {
    this.lat = lat;
  }

  public void setLon(Double lon)
  {
    this.lon = lon;
  }

  public void setRecord_no(int record_no)
  {
    this.record_no = record_no;
  }

  public void setRecord_time(String record_time)
  {
    this.record_time = record_time;
  }
}
