/*
 * Holds a record time and x, y and z float values behind getters only; the class declares no
 * setters.
 */
package com.taltator.healthrun.sport.enity;

public class ActionAcceler
{
  private String record_time;
  private float x;
  private float y;
  private float z;

  public String getRecord_time()
  {
    return this.record_time;
  }

  public float getX()
  {
    return this.x;
  }

  public float getY()
  {
    return this.y;
  }

  public float getZ()
  {
    return this.z;
  }
}
