/*
 * Plain holder for one memo: its day, text, url, info flag, info and memo id, all stored as
 * strings with getters and setters and no checks.
 */
package com.jalmetec.nci.components.etx_ehousekeeper;

public class MemoItem {

    private String day;

    private String txt;

    /**
     * OpenCaseListener passes this url to CaseWeb.
     */
    private String url;

    private String infoFlag;

    private String info;

    /**
     * Update and delete requests send this id to saveMemo.
     */
    private String memoId;


    public String getDay()
    {
        return this.day;
    }

    public String getInfo()
    {
        return this.info;
    }

    public String getInfoFlag()
    {
        return this.infoFlag;
    }

    public String getMemoId()
    {
        return this.memoId;
    }

    public String getTxt()
    {
        return this.txt;
    }

    public String getUrl()
    {
        return this.url;
    }

    public void setDay(String day)
    {
        this.day = day;
    }

    public void setInfo(String info)
    {
        this.info = info;
    }

    public void setInfoFlag(String infoFlag)
    {
        this.infoFlag = infoFlag;
    }

    public void setMemoId(String memoId)
    {
        this.memoId = memoId;
    }

    public void setTxt(String txt)
    {
        this.txt = txt;
    }

    public void setUrl(String url)
    {
        this.url = url;
    }
}
