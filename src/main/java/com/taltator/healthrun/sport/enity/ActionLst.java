/*
 * Carries the summary of one action, such as mode, type, distance, seconds, steps, calorie and
 * score, as mutable fields with pass-through accessors. It implements Serializable so instances
 * can be written with Java object serialization, which needs every field type to be serializable;
 * all fields here are primitives or String.
 */
package com.taltator.healthrun.sport.enity;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the runtime derives one from the class shape; adding,
 * removing or retyping a field changes it, and streams written before the change then fail to read
 * back.
 */
public class ActionLst implements Serializable {
  private String action_id;
  private int action_mode;
  private String action_type;
  private int calorie;
  /**
   * Distance is a float while the other counters are int, so copying it into an int needs an
   * explicit cast that drops the fraction, for example 2.7f becomes 2.
   */
  private float distance;
  private String member_id;
  private int score;
  private int seconds;
  private String start_time;
  private int step;
  private String test_method;
  private String upload;

  public String getAction_id()
  {
    return this.action_id;
  }

  public int getAction_mode()
  {
    return this.action_mode;
  }

  public String getAction_type()
  {
    return this.action_type;
  }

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

  public int getScore()
  {
    return this.score;
  }

  public int getSeconds()
  {
    return this.seconds;
  }

  public String getStart_time()
  {
    return this.start_time;
  }

  public int getStep()
  {
    return this.step;
  }

  public String getTest_method()
  {
    return this.test_method;
  }

  public String getUpload()
  {
    return this.upload;
  }

  public void setAction_id(String action_id)
  {
    this.action_id = action_id;
  }

  public void setAction_mode(int action_mode)
  {
    this.action_mode = action_mode;
  }

  public void setAction_type(String action_type)
  {
    this.action_type = action_type;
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

  public void setScore(int score)
  {
    this.score = score;
  }

  public void setSeconds(int seconds)
  {
    this.seconds = seconds;
  }

  public void setStart_time(String start_time)
  {
    this.start_time = start_time;
  }

  public void setStep(int step)
  {
    this.step = step;
  }

  public void setTest_method(String test_method)
  {
    this.test_method = test_method;
  }

  public void setUpload(String upload)
  {
    this.upload = upload;
  }
}
