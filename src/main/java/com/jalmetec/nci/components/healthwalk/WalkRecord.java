/*
 * Plain holder for one walking record: distance, calories, step count and date, each kept as a
 * String with a getter and setter.
 */
package com.jalmetec.nci.components.healthwalk;

public class WalkRecord
{
	private String distance;		//距离
	private String calorie; 		//消耗的卡路里
	/**
	 * Stored as text rather than a number, so any arithmetic on steps requires parsing first.
	 */
	private String walkStep;		//步数
	private String walkDate;		//时间
    
    public String getCalorie()
    {
        return calorie;
    }
    public String getDistance()
    {
        return distance;
    }
    public String getWalkStep()
    {
        return walkStep;
    }
    public String getWalktDate()
    {
        return walkDate;
    }
    public void setCalorie(String calorie)
    {
        this.calorie = calorie;
    }
    public void setDistance(String distance)
    {
        this.distance = distance;
    }
    public void setWalkStep(String walkStep)
    {
        this.walkStep = walkStep;
    }
    public void setWalktDate(String walkDate)
    {
        this.walkDate = walkDate;
    }
}
