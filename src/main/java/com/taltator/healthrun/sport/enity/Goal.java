/*
 * Holds a member's target figures (calorie, distance, step count, mode, slim_month and
 * slim_weight) plus a ymd string, as a Serializable bean with pass-through accessors.
 */
package com.taltator.healthrun.sport.enity;

import java.io.Serializable;

public class Goal implements Serializable {
  private int calorie;
  /**
   * Distance is a float beside the int step and calorie; no unit or range is enforced, so negative
   * or zero targets are stored as given.
   */
  private float distance;
  private String member_id;
  private String mode;
  /**
   * slim_month and slim_weight are ints, so they cannot hold fractions; a caller with 2.5 must
   * round or truncate before calling the setter.
   */
  private int slim_month;
  private int slim_weight;
  private int step;
  private String ymd;

  public int getCalorie()
  {
    return this.calorie;
  }

  public float getDistance()
  {
    return this.distance;
  }

  public String getMember_id()
  {
    return this.member_id;
  }

  public String getMode()
  {
    return this.mode;
  }

  public int getSlim_month()
  {
    return this.slim_month;
  }

  public int getSlim_weight()
  {
    return this.slim_weight;
  }

  public int getStep()
  {
    return this.step;
  }

  public String getYmd()
  {
    return this.ymd;
  }

  public void setCalorie(int calorie)
  {
    this.calorie = calorie;
  }

  public void setDistance(float distance)
  {
    this.distance = distance;
  }

  public void setMember_id(String member_id)
  {
    this.member_id = member_id;
  }

  public void setMode(String mode)
  {
    this.mode = mode;
  }

  public void setSlim_month(int slim_month)
  {
    this.slim_month = slim_month;
  }

  public void setSlim_weight(int slim_weight)
  {
    this.slim_weight = slim_weight;
  }

  public void setStep(int step)
  {
    this.step = step;
  }

  public void setYmd(String ymd)
  {
    this.ymd = ymd;
  }
}
