/*
 * Groups three String values, small_data, sub_cd and sub_name, with plain getters and setters and
 * no logic, so unset fields on a new instance stay null.
 */
package com.taltator.healthrun.sport.enity;

public class AsubData
{
  private String small_data;
  private String sub_cd;
  private String sub_name;

  public String getSmall_data()
  {
    return this.small_data;
  }

  public String getSub_cd()
  {
    return this.sub_cd;
  }

  public String getSub_name()
  {
    return this.sub_name;
  }

  public void setSmall_data(String small_data)
  {
    this.small_data = small_data;
  }

  public void setSub_cd(String sub_cd)
  {
    this.sub_cd = sub_cd;
  }

  public void setSub_name(String sub_name)
  {
    this.sub_name = sub_name;
  }
}
