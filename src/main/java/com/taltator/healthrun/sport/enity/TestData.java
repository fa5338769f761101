/*
 * Holds one location sample with its derived measures: provider, accuracy, bearing, latitude and
 * longitude, plus per-period and total distance, time and speed. Fields mix double, float and
 * boxed Double, and each accessor passes its value through with no conversion or calculation, so
 * the caller must fill in totals and velocities.
 */
package com.taltator.healthrun.sport.enity;

public class TestData {
  private double accuracy;
  /**
   * bearing, periodtime, provider_speed and totaltime are floats while distances and speeds are
   * doubles, so storing a double result through these setters needs a narrowing cast that loses
   * precision.
   */
  private float bearing;
  private String date;
  private double distance;
  private double instantaneousvelocity;
  /**
   * latitude and longitude are Double, so they start as null, and using an unset one where a
   * double is expected throws NullPointerException.
   */
  private Double latitude;
  private Double longitude;
  private float periodtime;
  private String provider;
  private float provider_speed;
  private double totaldistance;
  /**
   * totalspeed is stored apart from totaldistance and totaltime; for example, setting
   * totaldistance to 1000 and totaltime to 200 does not set totalspeed to 5 here.
   */
  private double totalspeed;
  private float totaltime;

  public double getAccuracy()
  {
    return this.accuracy;
  }

  public float getBearing()
  {
    return this.bearing;
  }

  public String getDate()
  {
    return this.date;
  }

  public double getDistance()
  {
    return this.distance;
  }

  public double getInstantaneousvelocity()
  {
    return this.instantaneousvelocity;
  }

  public Double getLatitude()
  {
    return this.latitude;
  }

  public Double getLongitude()
  {
    return this.longitude;
  }

  public float getPeriodtime()
  {
    return this.periodtime;
  }

  public String getProvider()
  {
    return this.provider;
  }

  public float getProvider_speed()
  {
    return this.provider_speed;
  }

  public double getTotaldistance()
  {
    return this.totaldistance;
  }

  public double getTotalspeed()
  {
    return this.totalspeed;
  }

  public float getTotaltime()
  {
    return this.totaltime;
  }

  public void setAccuracy(double accuracy)
  {
    this.accuracy = accuracy;
  }

  public void setBearing(float bearing)
  {
    this.bearing = bearing;
  }

  public void setDate(String date)
  {
    this.date = date;
  }

  public void setDistance(double distance)
  {
    this.distance = distance;
  }

  public void setInstantaneousvelocity(double instantaneousvelocity)
  {
    this.instantaneousvelocity = instantaneousvelocity;
  }

  public void setLatitude(Double latitude)
  {
    this.latitude = latitude;
  }

  public void setLongitude(Double longitude)
  {
    this.longitude = longitude;
  }

  public void setPeriodtime(float periodtime)
  {
    this.periodtime = periodtime;
  }

  public void setProvider(String provider)
  {
    this.provider = provider;
  }

  public void setProvider_speed(float provider_speed)
  {
    this.provider_speed = provider_speed;
  }

  public void setTotaldistance(double totaldistance)
  {
    this.totaldistance = totaldistance;
  }

  public void setTotalspeed(double totalspeed)
  {
    this.totalspeed = totalspeed;
  }

  public void setTotaltime(float totaltime)
  {
    this.totaltime = totaltime;
  }
}
