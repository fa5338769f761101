/*
 * Holds one alarm's settings for a member as six String fields: id, label, member, repeat, status
 * and time are all text, and nothing here parses or validates them.
 */
package com.taltator.healthrun.sport.enity;

public class AlarmClocks
{
  private String alarm_id;
  private String label;
  private String member_id;
  /**
   * repeat and status are free strings, so the code that sets them decides how days or on/off
   * state are encoded, not this class.
   */
  private String repeat;
  private String status;
  private String time;

  public String getAlarm_id()
  {
    return this.alarm_id;
  }

  public String getLabel()
  {
    return this.label;
  }

  public String getMember_id()
  {
    return this.member_id;
  }

  public String getRepeat()
  {
    return this.repeat;
  }

  public String getStatus()
  {
    return this.status;
  }

  public String getTime()
  {
    return this.time;
  }

  public void setAlarm_id(String alarm_id)
  {
    this.alarm_id = alarm_id;
  }

  public void setLabel(String label)
  {
    this.label = label;
  }

  public void setMember_id(String member_id)
  {
    this.member_id = member_id;
  }

  public void setRepeat(String repeat)
  {
    this.repeat = repeat;
  }

  public void setStatus(String status)
  {
    this.status = status;
  }

  public void setTime(String time)
  {
    this.time = time;
  }
}
