/*
 * Carries one paper entry's content, cover, id, publish time and title, all as strings. Each field
 * has a plain getter and setter with no checking or conversion, so a field stays null until its
 * setter runs.
 */
package com.taltator.healthrun.sport.enity;

public class AboutGetPaperLst
{
  private String content;
  private String cover;
  private String paper_id;
  private String publish_time;
  private String title;

  public String getContent()
  {
    return this.content;
  }

  public String getCover()
  {
    return this.cover;
  }

  public String getPaper_id()
  {
    return this.paper_id;
  }

  public String getPublish_time()
  {
    return this.publish_time;
  }

  public String getTitle()
  {
    return this.title;
  }

  public void setContent(String content)
  {
    this.content = content;
  }

  public void setCover(String cover)
  {
    this.cover = cover;
  }

  public void setPaper_id(String paper_id)
  {
    this.paper_id = paper_id;
  }

  public void setPublish_time(String publish_time)
  {
    this.publish_time = publish_time;
  }

  public void setTitle(String title)
  {
    this.title = title;
  }
}
