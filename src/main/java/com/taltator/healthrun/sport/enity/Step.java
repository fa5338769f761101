/*
 * Pairs a time string with an integer step count; the setters store values as given, and an unset
 * count reads 0.
 */
package com.taltator.healthrun.sport.enity;

public class Step
{
  private String record_time;
  private int step;

  public String getRecord_time()
  {
    return this.record_time;
  }

  public int getStep()
  {
    return this.step;
  }

  public void setRecord_time(String record_time)
  {
    this.record_time = record_time;
  }

  public void setStep(int step)
  {
    this.step = step;
  }
}
