/*
 * Holds calorie, distance, seconds, speed and step figures with simple accessors and no derived
 * values; speed is stored as given, not worked out from distance and seconds.
 */
package com.taltator.healthrun.sport.enity;

public class LatestData {
  private int calorie;
  private float distance;
  /**
   * seconds is a String while the other figures are numeric, so arithmetic on it needs parsing
   * first.
   */
  private String seconds;
  private float speed;
  private int step;

  public int getCalorie()
  {
    return this.calorie;
  }

  public float getDistance()
  {
    return this.distance;
  }

  public String getSeconds()
  {
    return this.seconds;
  }

  public float getSpeed()
  {
    return this.speed;
  }

  public int getStep()
  {
    return this.step;
  }

  public void setCalorie(int calorie)
  {
    this.calorie = calorie;
  }

  public void setDistance(float distance)
  {
    this.distance = distance;
  }

  public void setSeconds(String seconds)
  {
    this.seconds = seconds;
  }

  public void setSpeed(float speed)
  {
    this.speed = speed;
  }

  public void setStep(int step)
  {
    this.step = step;
  }
}
