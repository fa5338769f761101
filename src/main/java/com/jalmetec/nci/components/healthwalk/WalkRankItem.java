/*
 * Plain holder for one ranking entry. Every field, including rank number, distance and calorie, is
 * kept as a String and exposed through getters and setters.
 */
package com.jalmetec.nci.components.healthwalk;

public class WalkRankItem
{
	/**
	 * WalkRankAdapter passes this straight to TextView.setText, so it must already hold the exact
	 * text to display.
	 */
	private String no;
	private String nickName;
	private String longTime;
	private String userId;
	private String calorie;   	//  消耗的卡路里 
	private String distance; 	//  单位为公里 
	private String imageUrl;

    public String getCalorie()
    {
        return calorie;
    }
    
    /**
     * Returns the kilometre value as bare text, because WalkRankAdapter appends the unit suffix
     * itself.
     */
    public String getDistance()
    {
        return distance;
    }
    
    public String getImageUrl()
    {
        return imageUrl;
    }
    
    public String getLongTime()
    {
        return longTime;
    }
    
    public String getNickName()
    {
        return nickName;
    }
    
    public String getNo()
    {
        return no;
    }
    
    public String getUserId()
    {
        return userId;
    }
    
    public void setCalorie(String calorie)
    {
        this.calorie = calorie;
    }
    
    public void setDistance(String distance)
    {
        this.distance = distance;
    }
    
    public void setImageUrl(String imageUrl)
    {
        this.imageUrl = imageUrl;
    }
    
    public void setLongTime(String longTime)
    {
        this.longTime = longTime;
    }
    
    public void setNickName(String nickName)
    {
        this.nickName = nickName;
    }
    
    public void setNo(String no)
    {
        this.no = no;
    }
    
    public void setUserId(String userId)
    {
        this.userId = userId;
    }
}
