/*
 * Room row for one finished game: mode, user, completion time in milliseconds, score, steps,
 * optional player name and creation time, with a helper that renders the time as mm:ss.cc.
 */
package com.melnoro.account.data.entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;

@Entity(tableName = "game_records")
public class GameRecords implements Serializable {

    /**
     * An int key left at 0 before insert so Room generates it.
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "game_record_id")
    private int gameRecordId;

    @ColumnInfo(name = "player_name")
    private String playerName;

    private int score;

    @ColumnInfo(name = "completion_time")
    private long completionTime;  // 游戏完成耗时（单位：毫秒）

    @ColumnInfo(name = "steps")
    private int steps;

    @ColumnInfo(name = "game_mode")
    private String gameMode;

    @ColumnInfo(name = "create_at")
    private long createAt;

    @ColumnInfo(name = "user_id")
    private long userId;

    public long getCompletionTime() {
        return completionTime;
    }

    public void setCompletionTime(long completionTime) {
        this.completionTime = completionTime;
    }

    public long getCreateAt() {
        return createAt;
    }

    public void setCreateAt(long createAt) {
        this.createAt = createAt;
    }

    /**
     * The only constructor; it sets mode, user and time and leaves score, steps, player name and
     * createAt at their defaults for later setters.
     */
    public GameRecords(String gameMode, long userId, long completionTime) {
        this.gameMode = gameMode;
        this.userId = userId;
        this.completionTime = completionTime;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public int getGameRecordId() {
        return gameRecordId;
    }

    public void setGameRecordId(int gameRecordId) {
        this.gameRecordId = gameRecordId;
    }

    public String getPlayerName() {
        return playerName;
    }

    public void setPlayerName(String playerName) {
        this.playerName = playerName;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public int getSteps() {
        return steps;
    }

    public void setSteps(int steps) {
        this.steps = steps;
    }

    public String getGameMode() {
        return gameMode;
    }

    public void setGameMode(String gameMode) {
        this.gameMode = gameMode;
    }

    /**
     * Splits milliseconds into minutes, seconds and hundredths, each printed as two digits: 83456
     * ms gives 1 minute, 23 seconds and 45 hundredths, so "01:23.45". Minutes wrap at 60 and hours
     * are dropped, so exactly one hour (3600000 ms) prints "00:00.00".
     */
    public String getFormattedTime() {
        long minutes = (completionTime / 60000) % 60;
        long seconds = (completionTime / 1000) % 60;
        long centiseconds = (completionTime % 1000) / 10;
        return String.format("%02d:%02d.%02d", minutes, seconds, centiseconds);
    }
}
