/*
 * Pairs a per-day float distance with a day string; it is Serializable, and because no
 * serialVersionUID is declared, a change to either field changes the derived stream identifier.
 */
package com.taltator.healthrun.sport.enity;

import java.io.Serializable;

public class ChartViewKilometer implements Serializable
{
  private float distance_day;
  private String start_day;

  public float getDistance_day()
  {
    return this.distance_day;
  }

  public String getStart_day()
  {
    return this.start_day;
  }

  public void setDistance_day(float distance_day)
  {
    this.distance_day = distance_day;
  }

  public void setStart_day(String start_day)
  {
    this.start_day = start_day;
  }
}
