/*
 * Records a step count for one numbered sample of an action, keyed by action_id and record_no with
 * a time string; the accessors store and return values without checks.
 */
package com.taltator.healthrun.sport.enity;

public class ActionStep
{
  private String action_id;
  private int record_no;
  private String record_time;
  /**
   * Primitive int, so the count is 0 until set.
   */
  private int step;

  public String getAction_id()
  {
    return this.action_id;
  }

  public int getRecord_no()
  {
    return this.record_no;
  }

  public String getRecord_time()
  {
    return this.record_time;
  }

  public int getStep()
  {
    return this.step;
  }

  public void setAction_id(String action_id)
  {
    this.action_id = action_id;
  }

  public void setRecord_no(int record_no)
  {
    this.record_no = record_no;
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
