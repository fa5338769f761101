/*
 * Plain mutable record that pairs integer step and calorie counts with string identifiers, a start
 * time, an upload value and weather; every setter stores its argument unchanged and every getter
 * returns the stored value.
 */
package com.taltator.healthrun.sport.enity;

public class AccelerometerStep {
  /**
   * Primitive int, so an unset calorie reads as 0 and cannot be told apart from a real zero.
   */
  private int accelerometer_calorie;
  private String accelerometer_id;
  /**
   * The start time is kept as a String; nothing here parses or checks its format, so any text is
   * accepted.
   */
  private String accelerometer_start_time;
  private int accelerometer_step;
  /**
   * Kept as a String rather than a boolean; the class gives its content no meaning.
   */
  private String accelerometer_upload;
  private String member_id;
  private String weather;

  public int getAccelerometer_calorie()
  {
    return this.accelerometer_calorie;
  }

  public String getAccelerometer_id()
  {
    return this.accelerometer_id;
  }

  public String getAccelerometer_start_time()
  {
    return this.accelerometer_start_time;
  }

  public int getAccelerometer_step()
  {
    return this.accelerometer_step;
  }

  public String getAccelerometer_upload()
  {
    return this.accelerometer_upload;
  }

  public String getMember_id()
  {
    return this.member_id;
  }

  public String getWeather()
  {
    return this.weather;
  }

  public void setAccelerometer_calorie(int accelerometer_calorie)
  {
    this.accelerometer_calorie = accelerometer_calorie;
  }

  public void setAccelerometer_id(String accelerometer_id)
  {
    this.accelerometer_id = accelerometer_id;
  }

  public void setAccelerometer_start_time(String accelerometer_start_time)
  {
    this.accelerometer_start_time = accelerometer_start_time;
  }

  public void setAccelerometer_step(int accelerometer_step)
  {
    this.accelerometer_step = accelerometer_step;
  }

  public void setAccelerometer_upload(String accelerometer_upload)
  {
    this.accelerometer_upload = accelerometer_upload;
  }

  public void setMember_id(String member_id)
  {
    this.member_id = member_id;
  }

  public void setWeather(String weather)
  {
    this.weather = weather;
  }
}
