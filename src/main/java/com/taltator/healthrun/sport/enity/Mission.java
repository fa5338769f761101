package com.taltator.healthrun.sport.enity;

import java.io.Serializable;

/**
 * Describes a mission with a name, an action mode, a set of rule fields (calorie, distance,
 * minutes, week, and a start and end time) and matching completed calorie, distance and minute
 * values. The class only stores and returns them; no method compares completed values with rule
 * values or works out whether a mission is done. It is Serializable with a runtime-derived
 * serialVersionUID, so field changes alter the serialized form.
 */
public class Mission implements Serializable {
  private int action_mode;
  private int completed_calorie;
  private float completed_distance;
  private int completed_minute;
  private String mission_name;
  /**
   * rule is a bare int with no named constants here, so its meaning rests entirely on the values
   * callers set.
   */
  private int rule;
  private int rule_calorie;
  /**
   * Distances are floats and calories and minutes are ints in both the rule and completed groups,
   * so each rule field and its completed partner share one type.
   */
  private float rule_distance;
  private int rule_minute;
  /**
   * The time window bounds and rule_week are Strings with no parsing or ordering check, so an end
   * time earlier than the start is stored unchanged.
   */
  private String rule_time_end;
  private String rule_time_start;
  private String rule_week;

  public int getAction_mode()
  {
    return this.action_mode;
  }

  public int getCompleted_calorie()
  {
    return this.completed_calorie;
  }

  public float getCompleted_distance()
  {
    return this.completed_distance;
  }

  public int getCompleted_minute()
  {
    return this.completed_minute;
  }

  public String getMission_name()
  {
    return this.mission_name;
  }

  public int getRule()
  {
    return this.rule;
  }

  public int getRule_calorie()
  {
    return this.rule_calorie;
  }

  public float getRule_distance()
  {
    return this.rule_distance;
  }

  public int getRule_minute()
  {
    return this.rule_minute;
  }

  public String getRule_time_end()
  {
    return this.rule_time_end;
  }

  public String getRule_time_start()
  {
    return this.rule_time_start;
  }

  public String getRule_week()
  {
    return this.rule_week;
  }

  public void setAction_mode(int action_mode)
  {
    this.action_mode = action_mode;
  }

  public void setCompleted_calorie(int completed_calorie)
  {
    this.completed_calorie = completed_calorie;
  }

  public void setCompleted_distance(float completed_distance)
  {
    this.completed_distance = completed_distance;
  }

  public void setCompleted_minute(int completed_minute)
  {
    this.completed_minute = completed_minute;
  }

  public void setMission_name(String mission_name)
  {
    this.mission_name = mission_name;
  }

  public void setRule(int rule)
  {
    this.rule = rule;
  }

  public void setRule_calorie(int rule_calorie)
  {
    this.rule_calorie = rule_calorie;
  }

  public void setRule_distance(float rule_distance)
  {
    this.rule_distance = rule_distance;
  }

  public void setRule_minute(int rule_minute)
  {
    this.rule_minute = rule_minute;
  }

  public void setRule_time_end(String rule_time_end)
  {
    this.rule_time_end = rule_time_end;
  }

  public void setRule_time_start(String rule_time_start)
  {
    this.rule_time_start = rule_time_start;
  }

  public void setRule_week(String rule_week)
  {
    this.rule_week = rule_week;
  }
}
