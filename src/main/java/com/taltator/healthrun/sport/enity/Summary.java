/*
 * Gathers a member's aggregate figures: calorie, distance, experience, rank, score, seconds, step
 * count and times, plus two honor_action strings, an honor count and a voice string. Each accessor
 * reads or writes one field directly, so no total is recomputed here and nothing keeps the figures
 * consistent with each other. It is Serializable, and every field type is a primitive or String.
 */
package com.taltator.healthrun.sport.enity;

import java.io.Serializable;

/**
 * With no declared serialVersionUID, adding or renaming a field changes the computed identifier,
 * and instances serialized before the change will no longer deserialize.
 */
public class Summary implements Serializable {
  private int calorie;
  private float distance;
  private int experience;
  /**
   * honor_action_distance and honor_action_times are Strings while honor_num is an int, and the
   * count is not derived from them.
   */
  private String honor_action_distance;
  private String honor_action_times;
  private int honor_num;
  private String member_id;
  private int rank;
  private int score;
  private int seconds;
  private int step;
  /**
   * times is an int counter; like the other primitives it defaults to 0, which cannot be told
   * apart from a stored zero.
   */
  private int times;
  private String voice;

  public int getCalorie()
  {
    return this.calorie;
  }

  public float getDistance()
  {
    return this.distance;
  }

  public int getExperience()
  {
    return this.experience;
  }

  public String getHonor_action_distance()
  {
    return this.honor_action_distance;
  }

  public String getHonor_action_times()
  {
    return this.honor_action_times;
  }

  public int getHonor_num()
  {
    return this.honor_num;
  }

  public String getMember_id()
  {
    return this.member_id;
  }

  public int getRank()
  {
    return this.rank;
  }

  public int getScore()
  {
    return this.score;
  }

  public int getSeconds()
  {
    return this.seconds;
  }

  public int getStep()
  {
    return this.step;
  }

  public int getTimes()
  {
    return this.times;
  }

  public String getVoice()
  {
    return this.voice;
  }

  public void setCalorie(int calorie)
  {
    this.calorie = calorie;
  }

  public void setDistance(float distance)
  {
    this.distance = distance;
  }

  public void setExperience(int experience)
  {
    this.experience = experience;
  }

  public void setHonor_action_distance(String honor_action_distance)
  {
    this.honor_action_distance = honor_action_distance;
  }

  public void setHonor_action_times(String honor_action_times)
  {
    this.honor_action_times = honor_action_times;
  }

  public void setHonor_num(int honor_num)
  {
    this.honor_num = honor_num;
  }

  public void setMember_id(String member_id)
  {
    this.member_id = member_id;
  }

  public void setRank(int rank)
  {
    this.rank = rank;
  }

  public void setScore(int score)
  {
    this.score = score;
  }

  public void setSeconds(int seconds)
  {
    this.seconds = seconds;
  }

  public void setStep(int step)
  {
    this.step = step;
  }

  public void setTimes(int times)
  {
    this.times = times;
  }

  public void setVoice(String voice)
  {
    this.voice = voice;
  }
}
