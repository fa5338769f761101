/*
 * Holds one chat record as plain string fields plus a send task, with a full constructor, getters,
 * setters and a toString for logging. The constructor sets every field except the task, which is
 * only attached later through setTask. The list adapter reads source and state as short codes.
 * Source "0" gives an outgoing row and any other value an incoming one. State "0", "2" and "1"
 * give the sent, sending and failed indicators.
 */
package com.jalmetec.nci.components.onlineserver;

public class ChatMessage {

    
    protected String messageId;   //消息id
    protected String userId;    //会话记录用户id
    /**
     * Checked against "0" by the adapter to pick the outgoing layout; in voice rows, "1" makes
     * fileName be parsed as a URI rather than used as a local file path.
     */
    protected String source ;//消息源,表示消息发送的方向
    protected String type;  //消息类型
    protected String from ;   //发送方
    protected String to ;   //接收方
    protected String msgContent ;   //消息体内容
    /**
     * For voice messages this holds the audio location, read as a URI string or as a local path
     * depending on source.
     */
    protected String fileName;   //文件名，针对文件类的消息
    protected String downloadURL ;
    /**
     * "0" hides both send indicators, "2" shows the progress bar, and "1" shows the retry icon;
     * null or any other value leaves the layout's defaults.
     */
    protected String state ;   //消息状态
    protected String createDate;   //消息创建时间
    protected String remark1 ;    //备用字段
    protected String remark2 ;   //备用字段
    protected String remark3 ;   //备用字段
    /**
     * The constructor does not set this, so it stays null until setTask is called; toString also
     * leaves it out.
     */
    protected MessageSendTask task;    //  发送任务

    @Override
    public String toString() {
        // Prints every string field in declaration order but not the send task.
        return "ChatMessage [messageId=" + messageId + ", userId=" + userId + ", source=" + source + ", type=" + type
               + ", from=" + from + ", to=" + to + ", msgContent=" + msgContent + ", fileName=" + fileName
               + ", downloadURL=" + downloadURL + ", state=" + state + ", createDate=" + createDate + ", remark1="
               + remark1 + ", remark2=" + remark2 + ", remark3=" + remark3 + "]";
    }

    /**
     * Stores all fourteen strings exactly as given, with no null or format checks, so the codes
     * above must already be in the expected form.
     */
    public ChatMessage(String messageId, String userId, String source, String type, String from, String to,
            String msgContent, String fileName, String downloadURL, String state, String createDate, String remark1,
            String remark2, String remark3) {
        super();
        this.messageId = messageId;
        this.userId = userId;
        this.source = source;
        this.type = type;
        this.from = from;
        this.to = to;
        this.msgContent = msgContent;
        this.fileName = fileName;
        this.downloadURL = downloadURL;
        this.state = state;
        this.createDate = createDate;
        this.remark1 = remark1;
        this.remark2 = remark2;
        this.remark3 = remark3;
    }
    
    public String getCreateDate() {
        return createDate;
    }

    public String getDownloadURL() {
        return downloadURL;
    }

    public String getFileName() {
        return fileName;
    }

    public String getFrom() {
        return from;
    }

    public String getMessageId() {
        return messageId;
    }

    public String getMsgContent() {
        return msgContent;
    }

    public String getRemark1() {
        return remark1;
    }

    public String getRemark2() {
        return remark2;
    }

    public String getRemark3() {
        return remark3;
    }

    public String getSource() {
        return source;
    }

    public String getState() {
        return state;
    }

    public MessageSendTask getTask() {
        return task;
    }

    public String getTo() {
        return to;
    }

    public String getType() {
        return type;
    }

    public String getUserId() {
        return userId;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public void setDownloadURL(String downloadURL) {
        this.downloadURL = downloadURL;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public void setMsgContent(String msgContent) {
        this.msgContent = msgContent;
    }

    public void setRemark1(String remark1) {
        this.remark1 = remark1;
    }

    public void setRemark2(String remark2) {
        this.remark2 = remark2;
    }

    public void setRemark3(String remark3) {
        this.remark3 = remark3;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setTask(MessageSendTask task) {
        this.task = task;
    }

    public void setTo(String to) {
        this.to = to;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    

}
