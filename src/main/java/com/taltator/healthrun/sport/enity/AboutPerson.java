/*
 * Holds one person entry as four mutable fields with plain accessors and no checks, so a new
 * instance has null strings and ischecked false until the setters run.
 */
package com.taltator.healthrun.sport.enity;

public class AboutPerson {
    private String friend_id;
    private boolean ischecked;
    private String nickname;
    private String photo;

    public String getFriend_id() {
        return this.friend_id;
    }

    public String getNickname() {
        return this.nickname;
    }

    public String getPhoto() {
        return this.photo;
    }

    /**
     * The boolean getter uses the "is" prefix, so JavaBeans property naming reads this property as
     * "ischecked", not "isIschecked".
     */
    public boolean isIschecked() {
        return this.ischecked;
    }

    public void setFriend_id(String friend_id) {
        this.friend_id = friend_id;
    }

    public void setIschecked(boolean ischecked) {
        this.ischecked = ischecked;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }
}
