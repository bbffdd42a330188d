/*
 * Holds one user's account, name, password, icon and membership state, filled by whichever of the
 * two constructors the caller picks.
 */
package com.velvovan.idphotobeautyedition.mvp.model.entity;

import lombok.Getter;
import lombok.NoArgsConstructor;

/**
 * The signed-in user as stored in the "user_info" preferences; an empty account means logged out.
 */
@Getter
@NoArgsConstructor
public class UserInfo {
    private String account;
    private String username;
    private String password;
    private String userIcon;
    /**
     * Stays -1 after the no-argument and four-argument constructors; only the six-argument
     * constructor sets it.
     */
    private int day = -1;
    private boolean lifelongVip;

    public UserInfo(String account, String username, String password, String userIcon) {
        this.account = account;
        this.username = username;
        this.password = password;
        this.userIcon = userIcon;
    }

    public UserInfo(String account, String username, String password, String userIcon, int day, boolean lifelongVip) {
        // Reuses the four-argument constructor so the shared fields are set in one place, then
        // overrides the day default of -1 and lifelongVip.
        this(account, username, password, userIcon);
        this.day = day;
        this.lifelongVip = lifelongVip;
    }
}
