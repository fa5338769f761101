/*
 * Holds a latitude, a longitude and a time string; lat and lon are boxed Doubles, so either may be
 * null.
 */
package com.taltator.healthrun.sport.enity;

public class Point
{
  private Double lat;
  private Double lon;
  private String record_time;

  public Double getLat()
  {
    return this.lat;
  }

  public Double getLon()
  {
    return this.lon;
  }

  public String getRecord_time()
  {
    return this.record_time;
  }

  public void setLat(Double lat)
  {
    this.lat = lat;
  }

  public void setLon(Double lon)
  {
    this.lon = lon;
  }

  public void setRecord_time(String record_time)
  {
    this.record_time = record_time;
  }

  /**
   * Prints record_time first, then lon before lat; an unset coordinate appears as "null".
   */
  public String toString() {
    return "Point [record_time=" + this.record_time + ", lon=" + this.lon + ", lat=" + this.lat + "]";
  }
}
