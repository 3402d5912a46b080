/*
 * LitePal-mapped record with public string fields for one game listing, including its image and
 * sysId. score and renqi are stored as text, not numbers.
 */
package com.norrenor.eliloi.eywhc.entity;

import org.litepal.crud.LitePalSupport;

public class YouxiModel extends LitePalSupport {

    public String title;              // 游戏标题
    public String image;
    public String yunyingshang;       // 运营商
    public String huamian;            // 游戏画面
    public String type;               // 游戏类型
    public String biaoqian;           // 游戏标签
    public String renqi;              // 游戏人气
    public String score;              // 游戏评分
    public String sysId;


}
