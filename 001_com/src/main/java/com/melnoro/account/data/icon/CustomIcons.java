/*
 * Defines the glyph catalogue for an Iconify icon font: each constant pairs a key with a
 * private-use character and carries labels and grouping numbers. There are four constructor
 * shapes, and the one a constant uses decides its flag. Two-argument constants are plain UI glyphs
 * with flag 0. Five-argument constants take their flag from the call (1 for spending or income
 * categories, 3 for account books). Six-argument constants always get flag 1 and store their first
 * argument as initFlag. Currency constants get flag 2, the fixed type "货币单位" and a three-letter
 * enName. Iconify reads only character() and key(); the other getters serve the app's own
 * grouping, and getAllIcons hands out a hand-kept list of constants in display order.
 */
package com.melnoro.account.data.icon;

import com.joanzapata.iconify.Icon;

/**
 * Implements Iconify's Icon contract, so any constant can go wherever the library expects an icon.
 * Each constant is a single JVM-wide instance whose fields are set once by its constructor, but
 * the public setters below can change them afterwards. The first half of the constant list is
 * grouped by the label passed as type, and each group also carries its own orderNum.
 */
public enum CustomIcons implements Icon {

  /********************收入begin********************/
  icon_zujin(1, "收入", "租金", '\ue686', 1),
  icon_yishouhongbao(1, "收入", "收红包", '\ue65e', 1),
  icon_shenghuofei(1, "收入", "生活费", '\ue750', 1),
  icon_jiangjin(1, "收入", "奖金", '\ue755', 1),
  icon_chunjie_yasuiqian(1, "收入", "压岁钱", '\ue757', 1),
  icon_waikuai(1, "收入", "外快", '\ue751', 1),
  icon_gongjijin(1, "收入", "公积金", '\ue62e', 1),
  icon_yibao(1, "收入", "医保", '\ue652', 1),
  icon_ticheng(1, "收入", "提成", '\ue6aa', 1),
  icon_linghuaqian(1, "收入", "零花钱", '\ue75e', 1),
  icon_tuishuizhongxin(1, "收入", "退税", '\ue75a', 1),
  icon_tubiaolianxi(1, "收入", "分红", '\ue759', 1),
  icon_jiangxuejin(1, "收入", "奖学金", '\ue75f', 1),

  /********************理财begin********************/
  icon_huangjin(1, "理财", "黄金", '\ue766', 2),
  icon_zhaiquan(1, "理财", "债券", '\ue767', 2),
  icon_gupiao(1, "理财", "股票", '\ueeaa', 2),
  icon_jijin(1, "理财", "基金", '\ue808', 2),
  icon_licaichanpin(1, "理财", "理财产品", '\ue768', 2),
  icon_shouxufei(1, "理财", "手续费", '\ue651', 2),
  icon_waihui(1, "理财", "外汇", '\ue614', 2),
  /********************餐饮begin********************/
  icon_waimai(1, "餐饮", "外卖", '\ue760', 2),
  icon_maicai(1, "餐饮", "买菜", '\ue62c', 3),
  icon_tianpin(1, "餐饮", "甜品", '\ue761', 3),
  icon_linesancan(1, "餐饮", "三餐", '\uee1b', 3),
  icon_yinliao(1, "餐饮", "饮料", '\ue601', 3),
  icon_kafei(1, "餐饮", "咖啡", '\ue626', 3),
  icon_zaocan(1, "餐饮", "早餐", '\ue765', 3),
  icon_mianfen(1, "餐饮", "面粉", '\ue762', 3),
  icon_4(1, "餐饮", "夜宵", '\ue763', 3),
  icon_lingshi(1, "餐饮", "零食", '\ue749', 3),
  icon_shuiguo(1, "餐饮", "水果", '\ue622', 3),
  icon_wucan(1, "餐饮", "午餐", '\ue623', 3),
  icon_wancan(1, "餐饮", "晚餐", '\ue764', 3),
  /********************日常begin********************/
  icon_pt(1, "日常", "洗澡", '\ue769', 3),
  /**
   * This row reads flag 1, type "日常", orderNum 4 and initFlag 0, the same as several six-argument
   * 日常 rows further down. Only zhName and character set them apart.
   */
  icon_richang(1, "日常", "日常", '\ue76a', 4),
  icon_yifu(1, "日常", "衣服", '\ue76b', 4),
  icon_wangfei(1, "日常", "网费", '\ue76c', 4),
  icon_chaimiyouyan(1, "日常", "柴米油盐", '\ue624', 4),
  icon_zhuye(1, "日常", "理发", '\ue76d', 4),
  icon_qingji(1, "日常", "清洁", '\ue7fa', 4),
  icon_yanjiu(1, "日常", "烟酒", '\ue747', 4),
  icon_huafei(1, "日常", "话费网费", '\ue615', 4),
  icon_kuaidi(1, "日常", "快递", '\ue602', 4),
  icon_shuidianmei(1, "日常", "水电煤", '\ue606', 4),
  /********************购物begin********************/
  icon_dianzichanpin(1, "购物", "电子产品", '\ue786', 4),
  icon_jiaju(1, "购物", "家具", '\ue785', 5),
  icon_riyongpin(1, "购物", "日用品", '\ue64b', 5),
  icon_dianqi(1, "购物", "电器", '\ue74f', 5),
  icon_hufumeizhuang(1, "购物", "美妆", '\ue62a', 5),
  icon_gouwu(1, "购物", "购物", '\ue65f', 5),
  /********************服饰begin********************/
  icon_baobao(1, "服饰", "包包", '\ue771', 6),
  icon_shipin(1, "服饰", "饰品", '\ue773', 6),
  icon_gaogenxie(1, "服饰", "高跟鞋", '\ue774', 6),
  icon_maozi(1, "服饰", "帽子", '\ue776', 6),
  icon_kuzi(1, "服饰", "裤子", '\ue779', 6),
  icon_wazi(1, "服饰", "袜子", '\ue77a', 6),
  icon_lianyiqun(1, "服饰", "裙子", '\ue60c', 6),
  icon_tubiao(1, "服饰", "内衣", '\ue77b', 6),
  icon_waitao(1, "服饰", "外套", '\ue79a', 6),
  icon_qiuxie(1, "服饰", "球鞋", '\ue77c', 6),
  /********************数码begin********************/
  icon_shouji(1, "数码", "手机", '\ue77d', 7),
  icon_xiangji(1, "数码", "相机", '\ue77e', 7),
  icon_fufeihuiyuan(1, "数码", "付费会员", '\ue77f', 7),
  icon_app(1, "数码", "付费APP", '\ue616', 7),
  icon_shoujipeijian(1, "数码", "手机配件", '\ue6f6', 7),
  /********************娱乐begin********************/
  icon_yule(1, "娱乐", "娱乐", '\ue942', 7),
  icon_jingqumenpiao(1, "娱乐", "景区门票", '\ue781', 7),
  icon_lvhang(1, "娱乐", "旅行", '\ue748', 7),
  icon_movie(1, "娱乐", "电影", '\ue783', 7),
  /**
   * zhName "娱乐" is also used by icon_yule above. A lookup by zhName alone can match more than one
   * constant; key() stays unique because it comes from the enum name.
   */
  icon_kge(1, "娱乐", "娱乐", '\ue63b', 7),
  icon_juhui(1, "娱乐", "聚会", '\ue617', 7),
  icon_youxi(1, "娱乐", "游戏", '\ue61e', 7),
  icon_yundong(1, "娱乐", "运动", '\ue74c', 7),
  icon_dashang(1, "娱乐", "打赏", '\ue630', 7),
  /********************家庭begin********************/
  icon_jiaren(1, "家庭", "家人", '\ue789', 8),
  icon_haizi(1, "家庭", "孩子", '\ue74a', 8),
  icon_fumu(1, "家庭", "父母", '\ue78a', 8),
  icon_lianai(1, "家庭", "恋爱", '\ue78b', 8),
  icon_chongwu(1, "家庭", "宠物", '\ue78c', 8),
  /********************育儿begin********************/
  icon_yuer(1, "育儿", "育儿", '\ue78d', 9),
  icon_naifen(1, "育儿", "奶粉", '\ue628', 9),
  icon_kanbing(1, "育儿", "看病", '\ueca5', 9),
  icon_zhiniaoku(1, "育儿", "纸尿裤", '\ue78f', 9),
  icon_wanju(1, "育儿", "玩具", '\ue631', 9),
  icon_fushi(1, "育儿", "辅食", '\ue794', 9),
  icon_qinziyou(1, "育儿", "亲子游", '\ue791', 9),
  icon_yimiao(1, "育儿", "疫苗", '\ue792', 9),
  icon_zaojiao(1, "育儿", "早教", '\ue793', 9),
  /********************汽车begin********************/
  icon_cheqiche(1, "汽车", "汽车", '\ue6a3', 10),
  icon_guolufei(1, "汽车", "过路费", '\ue64a', 10),
  icon_xiche(1, "汽车", "洗车", '\ue639', 10),
  icon_peijian(1, "汽车", "配件", '\ue6ad', 10),
  icon_fakuan(1, "汽车", "罚款", '\ue87a', 10),
  icon_chexian(1, "汽车", "车险", '\ue7f0', 10),
  icon_youfei(1, "汽车", "汽车/加油", '\ue64c', 10),
  icon_weixiubaoyang(1, "汽车", "维修保养", '\ue63c', 10),
  icon_tingchefei(1, "汽车", "停车费", '\ue660', 10),
  icon_chedai(1, "汽车", "车贷", '\ue685', 10),
  icon_chejian(1, "汽车", "车检", '\ue63d', 10),
  icon_ziyuan95(1, "汽车", "充电", '\ue6a6', 10),
  /********************人情begin********************/
  icon_renqing(1, "人情", "人情", '\ue63f', 11),
  icon_songli(1, "人情", "送礼", '\ue8d6', 11),
  icon_lijin(1, "人情", "礼金", '\ue752', 11),
  icon_fahongbao(1, "人情", "发红包", '\ue642', 11),
  /********************交通begin********************/
  icon_lunchuan1_copy(1, "交通", "轮船", '\ue643', 12),
  icon_jiaotong(1, "交通", "交通", '\ue74e', 12),
  icon_zihangcheqihangmianxing(1, "交通", "单车自行车", '\ue645', 12),
  icon_huochepiao(1, "交通", "火车", '\ue646', 12),
  icon_dache(1, "交通", "打车", '\ue647', 12),
  icon_feiji(1, "交通", "飞机", '\ue668', 12),
  icon_jiaotong1(1, "交通", "公交车", '\ue648', 12),
  icon_gongxiangdanche(1, "交通", "共享单车", '\ue698', 12),
  icon_ditie(1, "交通", "地铁", '\ue649', 12),
  /********************住房begin********************/
  icon_zhufang(1, "住房", "住房", '\ue7f2', 13),
  icon_fangdai1(1, "住房", "房贷", '\ue64f', 13),
  icon_fangzu(1, "住房", "房租", '\ue665', 13),
  icon_jiudian(1, "住房", "酒店", '\ue67c', 13),
  /********************医疗begin********************/
  icon_666(1, "医疗", "挂号费", '\ue64d', 14),
  icon_anmospa(1, "医疗", "保健", '\ue650', 14),
  icon_zhuyuanjiancha(1, "医疗", "住院", '\ue68a', 14),
  icon_yiliao(1, "医疗", "医疗", '\ue74b', 14),
  icon_jiuzhenjilu(1, "医疗", "就诊", '\ue7b1', 14),
  icon_yaopin(1, "医疗", "药品", '\ue65b', 14),
  /********************校园begin********************/
  icon_peixun(1, "校园", "培训", '\ue67d', 15),
  icon_study(1, "校园", "学习", '\ue71c', 15),
  icon_wenju(1, "校园", "文具", '\ue6a8', 15),
  icon_icon_kaoshijilu(1, "校园", "考试", '\ue661', 15),
  icon_shuji(1, "校园", "书籍", '\ue655', 15),
  /********************出差begin********************/
  icon_chucha(1, "出差", "交通", '\ue6b7', 16),
  icon_chalvfeibaoxiao(1, "出差", "差旅津贴", '\ue65c', 16),
  icon_fanzhuo(1, "出差", "宴请招待", '\ue79b', 16),
  icon_jiudian1(1, "出差", "酒店住宿", '\ue76e', 16),
  /********************公司begin********************/
  icon_yuangonggongzi(1, "公司", "员工工资", '\ue655', 17),
  icon_wuxianyijin(1, "公司", "五险一金", '\ue79c', 17),
  icon_huiyuanjiangjin(1, "公司", "员工奖金", '\ue79d', 17),
  icon_tuanjianhuodong(1, "公司", "员工团建", '\ue79e', 17),
  icon_zafei(1, "公司", "水电杂费", '\ue676', 17),
  icon_wangluotongxunzhuangtai(1, "公司", "网络通讯", '\ue684', 17),
  icon_bangongyongpin(1, "公司", "办公用品", '\ue79f', 17),
  icon_fangwuzujin(1, "公司", "场地租金", '\ue663', 17),
  icon_ziyuan(1, "公司", "进货费用", '\ue7a0', 17),
  icon_weixiu(1, "公司", "维修费", '\ue7a1', 17),
  icon_qingjieyongju(1, "公司", "清洁费", '\ue7a2', 17),
  icon_cailiao(1, "公司", "材料费", '\ue7a3', 17),
  icon_wuliupeisong(1, "公司", "物流费", '\ue7a4', 17),
  icon_yingshoubaobiao(1, "公司", "公司营收", '\ue6b2', 17),
  icon_zhufangbutie(1, "公司", "政策补贴", '\ue7a5', 17),
  icon_ershouwupin(1, "公司", "物品转卖", '\ue687', 17),
  /********************装修begin********************/
  icon_diban(1, "装修", "地板瓷砖", '\ue7a6', 18),
  icon_menchuang(1, "装修", "门窗", '\ue7a7', 18),
  icon_xianlu(1, "装修", "线路改造", '\ue7a8', 18),
  icon_fuzhu_xiezhu(1, "装修", "辅助材料", '\ue6ab', 18),
  icon_chufang(1, "装修", "厨房", '\ue6ac', 18),
  icon_weiyu(1, "装修", "卫浴", '\ue7a9', 18),
  icon_jiaju1(1, "装修", "家具", '\ue785', 18),
  icon_jiadian(1, "装修", "家电", '\ue7aa', 18),
  icon_chazuo(1, "装修", "插座", '\ue7ab', 18),
  icon_dengju(1, "装修", "灯具", '\ue672', 18),
  icon_chuanglian_(1, "装修", "窗帘", '\ue7ac', 18),
  icon_rengong(1, "装修", "人工费", '\ue7ad', 18),
  icon_design(1, "装修", "设计费", '\ue7ae', 18),
  icon_icon_test(1, "装修", "装饰物品", '\ue66f', 18),
  icon_youqitong(1, "装修", "油漆涂料", '\ue676', 18),
  /********************物业begin********************/
  icon_shuifeichaxun(1, "物业", "水费", '\ue677', 19),
  icon_dianfei(1, "物业", "电费", '\ue6bb', 19),
  icon_ranqi(1, "物业", "燃气", '\ue699', 19),
  /**
   * Same zhName and glyph as icon_tingchefei, with type "物业" instead of "汽车". Code that filters by
   * type sees each in its own group.
   */
  icon_fu_tingchefei(1, "物业", "停车费", '\ue660', 19),
  icon_lajigarbage8(1, "物业", "垃圾费", '\ue6d6', 19),
  icon_youtingqunuan(1, "物业", "取暖费", '\ue9a4', 19),
  /********************其他begin********************/
  icon_qita1(1, "其他", "其他", '\ue7eb', 20),
  icon_bag_case_work_need_job_ecacdf(1, "其他", "工作", '\ue6d7', 20),
  icon_insurance_fill(1, "其他", "保险", '\ueacf', 20),
  icon_juanzeng(1, "其他", "捐赠", '\ue7ee', 20),
  icon_weidaizijinchilixichaxun(1, "其他", "利息", '\ue680', 20),

  /********************货币单位begin********************/
  icon_renminbi("RMB", "人民币", '\ue683'),
  icon_meiyuan("USD", "美元", '\ue67f'),
  icon_ouyuan("EUR", "欧元", '\ue936'),
  icon_yingbang("GBP", "英镑", '\ue950'),
  icon_gangyuanHKD("HKD", "港元", '\ue609'),
  icon_aomenyuanMOP("MOP", "澳门元", '\ue69e'),
  icon_NT("NTD", "台币", '\ue694'),
  icon_riyuan("JPY", "日元", '\ue69d'),
  icon_hanyuan("KRW", "韩元", '\ue9f7'),
  icon_xinjiapoyuanS("SGD", "新加坡元", '\ue6a5'),
  icon_taizhu("THP", "泰铢", '\ue6c1'),
  icon_malaixiyalingjijrit("MYR", "马来西亚令吉", '\ue697'),
  icon_ziyuanjrit("PHP", "菲律宾比索", '\ue692'),
  icon_yindunixiyadunRp("IDR", "印度尼西亚盾", '\ue69c'),
  icon_yuenandunKRW("VND", "越南盾", '\ue6c2'),
  icon_zhifu_huobi_yindulubi("INR", "印度卢比", '\ue8e1'),
  icon_sr("SAR", "沙亚币", '\ue69a'),
  icon_jiayuan("CAD", "加拿大元", '\ue690'),
  icon_lubuVND("RUB", "俄罗斯卢布", '\ue60a'),
  icon_AUD("AUD", "澳大利亚元", '\ue704'),
  icon_xinxilanyuanNZ("NZD", "新西兰元", '\ue6a4'),
  icon_BRL("BRL", "巴西雷亚尔", '\ue640'),
  icon_ziyuanjrit1("ZAR", "南非兰特", '\ue693'),
  icon_CHF("CHF", "瑞士法郎", '\ue700'),
  icon_ruidiankelang("SEK", "瑞典克朗", '\ue6c3'),
  icon_NOK("DKK", "丹麦克朗", '\ue6a9'),
  icon_AED("AED", "阿联酋", '\ue675'),
  icon_tuerqilila("TRY", "土耳其里拉", '\ue8b4'),


  /****************日常账本icon begin**********************/
  icon_richang_1(3, "账本", "日常", '\ue607', 1),
  icon_lvhang1_account(3, "账本", "旅行", '\ue748', 1),
  icon_zhuangxiu(3, "账本", "装修", '\ue6b3', 1),
  icon_banhuijia_hunli(3, "账本", "婚礼", '\ue656', 1),
  icon_qiche(3, "账本", "汽车", '\ue6b0', 1),
  icon_xuniku(3, "账本", "虚拟", '\ue6c8', 1),
  icon_baobao1(3, "账本", "宝宝", '\ue6bc', 1),
  icon_chongwu1(3, "账本", "宠物", '\ue608', 1),
  icon_xuexi(3, "账本", "学习", '\ue6bd', 1),
  icon_shengyijing(3, "账本", "生意", '\ue6b8', 1),
  icon_shouru(3, "账本", "收入", '\ue6b6', 1),


  /**
   * Six-argument form. The first argument goes into initFlag, and flag is set to 1 whatever is
   * passed. For icon_xuefei the result is initFlag 1, flag 1, type "学习", zhName "学费", orderNum 1.
   * The last argument does not reach any field.
   */
  icon_xuefei(1, "学习", "学费", '\ue7ba', 1, 0),
  icon_shu_1(1, "学习", "书籍", '\ue655', 1, 0),
  icon_cailiao1(1, "学习", "材料", '\ue6d9', 1, 0),
  icon_shebei1(1, "学习", "设备", '\ued1e', 1, 0),
  icon_jiaotong3(1, "学习", "交通", '\ue782', 1, 0),
  icon_jiangzuo(1, "学习", "讲座", '\ue6d4', 1, 0),
  icon_canyin(1, "学习", "餐饮", '\ue6ca', 1, 0),
  icon_yiwu(1, "学习", "衣物", '\ue6da', 1, 0),
  icon_c2008(1, "学习", "娱乐", '\ue6cd', 1, 0),
  icon_riyong(1, "学习", "日用", '\ue6cf', 1, 0),
  icon_qita2(1, "学习", "其他", '\ue7eb', 1, 0),


  /**
   * This group passes 0 as the first argument. That value lands in initFlag, not flag, so
   * icon_canyin1 still reports flag 1. Its getters return flag 1, type "日常", orderNum 4 and
   * initFlag 0, exactly what the five-argument icon_richang returns.
   */
  icon_canyin1(0, "日常", "餐饮", '\ue6ca', 4, 0),
  icon_gouwu1(0, "日常", "购物", '\ue6d2', 4, 0),
  icon_riyongcopy2(0, "日常", "日用", '\ue6cf', 4, 0),
  icon_jiaotong2(0, "日常", "交通", '\ue739', 4, 0),
  icon_fushi1(0, "日常", "服饰", '\ue6ee', 4, 0),
  icon_c20081(0, "日常", "娱乐", '\ue942', 4, 0),
  icon_shejiao(0, "日常", "社交", '\ue76f', 4, 0),
  icon_yundong1(0, "日常", "运动", '\ue74c', 4, 0),
  icon_huazhuang(0, "日常", "化妆", '\ue770', 4, 0),
  icon_yiliao1(0, "日常", "医疗", '\ue74b', 4, 0),
  icon_jiaoyu(0, "日常", "教育", '\ue71a', 4, 0),
  icon_jiaju2(0, "日常", "家居", '\ue6d1', 4, 0),
  icon_bangong(0, "日常", "办公", '\ue6fe', 4, 0),
  icon_shuma(0, "日常", "数码", '\ue6c5', 4, 0),
  icon_lvhang2(0, "日常", "旅行", '\ue748', 4, 0),
  icon_che(0, "日常", "汽车", '\ue6ce', 4, 0),
  icon_chongwu2(0, "日常", "宠物", '\ue6c9', 4, 0),
  icon_dubo(0, "日常", "娱乐", '\ue784', 4, 0),
  icon_youxi1(0, "日常", "游戏", '\ue6cb', 4, 0),
  icon_juanzeng_(0, "日常", "捐赠", '\ue6c6', 4, 0),
  icon_shouru1(0, "日常", "收入", '\ue6c4', 4, 0),
  icon_wanggoufenxi(0, "日常", "网购", '\ue722', 4, 0),
  icon_r_qita(0, "日常", "其他", '\ue7eb', 4, 0),


  /**
   * The 旅行 group uses orderNum 5 and initFlag 1, and its type matches the zhName of
   * icon_lvhang1_account.
   */
  icon_jiaotong31(1, "旅行", "交通", '\ue782', 5, 0),
  icon_jiudian_1(1, "旅行", "酒店", '\ue67c', 5, 0),
  icon_zhengjian(1, "旅行", "证件", '\ue780', 5, 0),
  icon_canyin11(1, "旅行", "餐饮", '\ue6ca', 5, 0),
  icon_riyongcopy21(1, "旅行", "日用", '\ue6cf', 5, 0),
  icon_c200811(1, "旅行", "娱乐", '\ue6cd', 5, 0),
  icon_gouwu11(1, "旅行", "购物", '\ue6d2', 5, 0),
  icon_menpiao(1, "旅行", "门票", '\ue6d5', 5, 0),
  icon_liwu(1, "旅行", "礼物", '\ue6dd', 5, 0),
  icon_l_qita(1, "旅行", "其他", '\ue7eb', 5, 0),


  /**
   * The type "装修" is shared with the five-argument rows near icon_diban. Here initFlag is 1, while
   * those rows keep initFlag 0, and orderNum is 6 here against 18 there.
   */
  icon_sheji(1, "装修", "设计", '\ue6e8', 6, 0),
  icon_banbao(1, "装修", "半包", '\ue6e1', 6, 0),
  icon_chaizhuang(1, "装修", "拆装", '\ue775', 6, 0),
  icon_shuidian(1, "装修", "水电", '\ue6e4', 6, 0),
  icon_mugong(1, "装修", "木工", '\ue6e3', 6, 0),
  icon_qiangzhuan(1, "装修", "墙砖", '\ue7af', 6, 0),
  icon_CATEGORY_PART(1, "装修", "刷墙", '\ue6e6', 6, 0),
  icon_youpinwangtubiao_(1, "装修", "地板", '\ue6de', 6, 0),
  icon_menchuang_1(1, "装修", "门窗", '\ue6d8', 6, 0),
  icon_weiyu1(1, "装修", "卫浴", '\ue6e7', 6, 0),
  icon_wujin(1, "装修", "五金", '\ue7f6', 6, 0),
  icon_jiadian_01(1, "装修", "家电", '\ue7f4', 6, 0),
  icon_jiaju3(1, "装修", "家具", '\ue785', 6, 0),
  icon_zhuangshi(1, "装修", "装饰", '\ue6e0', 6, 0),
  icon_baojie(1, "装修", "保洁", '\ue7b0', 6, 0),
  icon_j_qita(1, "装修", "其他", '\ue7eb', 6, 0),

  /**
   * The 护肤 rows use orderNum 7, the same value as the 婚礼 rows below. Only type separates the two
   * groups.
   */
  icon_hufu(1, "护肤", "护肤", '\ue636', 7, 0),
  icon_chuncai_lip(1, "护肤", "唇彩", '\ue7c9', 7, 0),
  icon_toushixuanze(1, "护肤", "头饰", '\ue7c8', 7, 0),
  icon_cosmetology(1, "护肤", "美容", '\ue7bc', 7, 0),
  icon_hairdressing(1, "护肤", "美发", '\ue7bb', 7, 0),
  icon_xiezhuangyou(1, "护肤", "卸妆油", '\ue7db', 7, 0),
  icon_facial_cleanser(1, "护肤", "洗面奶", '\ue7be', 7, 0),
  icon_lotion(1, "护肤", "乳液", '\ue68b', 7, 0),
  icon_emollient_water(1, "护肤", "化妆水", '\ue618', 7, 0),
  icon_essence(1, "护肤", "精华", '\ue6a2', 7, 0),
  icon_face_cream(1, "护肤", "面霜", '\ue7c6', 7, 0),
  icon_sunscreen(1, "护肤", "防晒", '\ue619', 7, 0),
  icon_facial_mask(1, "护肤", "面膜", '\ue61c', 7, 0),
  icon_foundation_make_up(1, "护肤", "粉底", '\ue7bf', 7, 0),
  icon_loose_powder(1, "护肤", "散粉", '\ue7c5', 7, 0),
  icon_eye_shadow(1, "护肤", "眼影", '\ue688', 7, 0),
  icon_eyeliner(1, "护肤", "眼线笔", '\ue7c0', 7, 0),
  icon_highlight_needle(1, "护肤", "高光针", '\ue88c', 7, 0),
  icon_lipstick_1(1, "护肤", "唇膏", '\ue7dc', 7, 0),
  icon_powder_blusher(1, "护肤", "腮红", '\ue7c2', 7, 0),
  icon_perfume(1, "护肤", "香水", '\ue679', 7, 0),
  icon_lipstick(1, "护肤", "口红", '\ue610', 7, 0),
  icon_eye_black(1, "护肤", "睫毛膏", '\ue7d4', 7, 0),
  icon_cosmetic_brush(1, "护肤", "化妆刷", '\ue7da', 7, 0),
  icon_body_lotion(1, "护肤", "身体乳", '\ue7d0', 7, 0),
  icon_shampoo(1, "护肤", "洗发露", '\ue7cc', 7, 0),
  icon_hair_conditioner(1, "护肤", "护发素", '\ue7ce', 7, 0),
  icon_nail_polish(1, "护肤", "指甲油", '\ue7d1', 7, 0),
  icon_hand_cream(1, "护肤", "护手霜", '\ue7d3', 7, 0),
  icon_manicure(1, "护肤", "美甲", '\ue7cd', 7, 0),
  icon_beautiful_eyelashes(1, "护肤", "美睫", '\ue7ca', 7, 0),
  icon_dresser(1, "护肤", "梳妆台", '\ue7d5', 7, 0),
  icon_cosmetic_instrument(1, "护肤", "美容仪", '\ue7cf', 7, 0),
  icon_medical_aesthetics(1, "护肤", "医美", '\ue7cb', 7, 0),
  icon_cosmetic_cotton(1, "护肤", "卸妆棉", '\ue7d9', 7, 0),
  icon_water_needle(1, "护肤", "水光针", '\ue88c', 7, 0),
  icon_mirror(1, "护肤", "镜子", '\ue7d6', 7, 0),
  icon_towel(1, "护肤", "洗脸巾", '\ue7d8', 7, 0),
  icon_spa(1, "护肤", "SPA", '\ue7d7', 7, 0),


  /**
   * The 婚礼 type matches the zhName of icon_banhuijia_hunli among the 账本 rows.
   */
  icon_zhaopian(1, "婚礼", "婚礼照", '\ue788', 7, 0),
  icon_hunyan(1, "婚礼", "婚礼礼服", '\ue6ef', 7, 0),
  icon_jiezhi(1, "婚礼", "戒指首饰", '\ue6f1', 7, 0),
  icon_lijin1(1, "婚礼", "聘礼", '\ue6f4', 7, 0),
  icon_sheying(1, "婚礼", "摄影摄像", '\ue6ea', 7, 0),
  icon_caizhuang(1, "婚礼", "跟妆", '\ue6f3', 7, 0),
  icon_cehua(1, "婚礼", "策划", '\ue71d', 7, 0),
  icon_chedui(1, "婚礼", "车队", '\ue6ec', 7, 0),
  icon_changdi2(1, "婚礼", "场地", '\ue6f0', 7, 0),
  icon_hunyanhuiyi(1, "婚礼", "婚宴", '\ue6ed', 7, 0),
  icon_yanjiu1(1, "婚礼", "烟酒", '\ue7f1', 7, 0),
  icon_banshouli(1, "婚礼", "伴手礼", '\ue6eb', 7, 0),
  icon_miyuetigong(1, "婚礼", "蜜月", '\ue6e9', 7, 0),
  icon_flower(1, "婚礼", "鲜花", '\ue7ed', 7, 0),
  icon_h_qita(1, "婚礼", "其他", '\ue7eb', 7, 0),

  /**
   * Six-argument 汽车 rows: flag 1, initFlag 1, orderNum 8.
   */
  icon_gouzhi(1, "汽车", "裸车", '\ue6fb', 8, 0),
  icon_songgouzhishui(1, "汽车", "购置税", '\ue6f7', 8, 0),
  icon_fuwurenyuan(1, "汽车", "服务税", '\ue846', 8, 0),
  icon_zhuangshi1(1, "汽车", "装饰", '\ue6e0', 8, 0),
  icon_baoxian(1, "汽车", "保险", '\ue78e', 8, 0),
  icon_daikuanlixi(1, "汽车", "贷款利息", '\ue799', 8, 0),
  icon_baoyang(1, "汽车", "保养", '\ue6fc', 8, 0),
  icon_weixiu1(1, "汽车", "维修", '\ue6fa', 8, 0),
  icon_icon_test1(1, "汽车", "油电", '\ue6f5', 8, 0),
  icon_fadan(1, "汽车", "罚单", '\ue778', 8, 0),
  icon_gaizhuang(1, "汽车", "改装", '\ue6f9', 8, 0),
  icon_car_qita(1, "汽车", "其他", '\ue7eb', 8, 0),

  icon_app_1(1, "虚拟", "APP", '\ue708', 9, 0),
  icon_neigou(1, "虚拟", "内购", '\ue702', 9, 0),
  icon_huiyuan_(1, "虚拟", "会员", '\ue707', 9, 0),
  icon_tuichu(1, "虚拟", "订阅", '\ue709', 9, 0),
  icon_daoju(1, "虚拟", "游戏", '\ue706', 9, 0),
  icon_pifu(1, "虚拟", "皮肤", '\ue705', 9, 0),
  icon_ziliao(1, "虚拟", "资料", '\ue6ff', 9, 0),
  icon_vpn(1, "虚拟", "VPN", '\ue708', 9, 0),
  icon_Album_AReward(1, "虚拟", "打赏", '\ue701', 9, 0),
  icon_vip_qita(1, "虚拟", "其他", '\ue7eb', 9, 0),

  /**
   * The 宝宝 group uses orderNum 10, 宠物 uses 11 and 生意 uses 12, so the six-argument groups keep
   * rising numbers except where 护肤 and 婚礼 share 7.
   */
  icon_chanjianjia(1, "宝宝", "产检", '\ue795', 10, 0),
  icon_shengyu(1, "宝宝", "生育", '\ue70c', 10, 0),
  icon_huli(1, "宝宝", "护理", '\ue703', 10, 0),
  icon_yingyang(1, "宝宝", "营养", '\ue70a', 10, 0),
  icon_shebei(1, "宝宝", "设备", '\ued1e', 10, 0),
  icon_bao_jiaju2(1, "宝宝", "家具", '\ue785', 10, 0),
  icon_bao_canyin(1, "宝宝", "餐饮", '\ue6ca', 10, 0),
  icon_bao_fushi1(1, "宝宝", "衣服", '\ue6ee', 10, 0),
  icon_yule_1(1, "宝宝", "娱乐", '\ue63b', 10, 0),
  icon_bao_jiaoyu(1, "宝宝", "教育", '\ue71a', 10, 0),
  icon_bao_riyongcopy2(1, "宝宝", "日用", '\ue6cf', 10, 0),
  icon_bao_qita2(1, "宝宝", "其他", '\ue7eb', 10, 0),

  icon_chongwu_chongwu2(1, "宠物", "宠物", '\ue6c9', 11, 0),
  icon_wuliao(1, "宠物", "物料", '\ue70f', 11, 0),
  icon_chongwu_shiwu_1(1, "宠物", "食物", '\ue710', 11, 0),
  icon_chongwu_fushi1(1, "宠物", "衣服", '\ue6ee', 11, 0),
  icon_chongwu_yule(1, "宠物", "娱乐", '\ue63b', 11, 0),
  icon_chongwu_yiliao(1, "宠物", "医疗", '\ue658', 11, 0),
  icon_chongwu_shengyu(1, "宠物", "生育", '\ue70c', 11, 0),
  icon_chongwu_qita2(1, "宠物", "其他", '\ue7eb', 11, 0),

  icon_shenyi_zhengjian(1, "生意", "证件", '\ue6dc', 12, 0),
  icon_shenyi_changdi2(1, "生意", "场地", '\ue6f0', 12, 0),
  icon_shenyi_CATEGORY_PART(1, "生意", "装修", '\ue6e6', 12, 0),
  icon_shenyi_shebei(1, "生意", "设备", '\ue70d', 12, 0),
  icon_wuliao1(1, "生意", "物料", '\ue712', 12, 0),
  icon_gongzizhuanhuan(1, "生意", "工资", '\ue711', 12, 0),
  icon_shuishou(1, "生意", "税收", '\ue70e', 12, 0),
  icon_chalv(1, "生意", "差旅", '\ue714', 12, 0),
  icon_tuiguang(1, "生意", "推广", '\ue713', 12, 0),
  icon_shenyi_jiaotong2(1, "生意", "交通", '\ue782', 12, 0),
  icon_shenyi_qita(1, "生意", "其他", '\ue7eb', 12, 0),


  /****************日常账本icon end**********************/

  /********************收入begin********************/
  icon_chuxu(1, "收入", "储蓄", '\ue758', 1, 0),
  icon_gongzi(1, "收入", "工资", '\ue711', 1, 0),
  icon_jianzhi(1, "收入", "兼职", '\ue8c6', 1, 0),

  icon_xingzhuang(1, "收入", "利息", '\ue75b', 1, 0),
  icon_baochou(1, "收入", "报酬", '\ue716', 1, 0),
  icon_hongbao(1, "收入", "红包", '\ue71b', 1, 0),
  icon_invest_manage(1, "收入", "投资", '\ue719', 1, 0),
  icon_shou_dubo(1, "收入", "赌博", '\ue784', 1, 0),
  icon_cheng3x(1, "收入", "中奖", '\ue75d', 1, 0),

  icon_qita(1, "收入", "其他", '\ue7eb', 1, 0),

  /*公共icon*/
  icon_cha("叉", '\ue653'),
  icon_delete("删除", '\ue72c'),
  icon_bill_del("删除", '\ue7b7'),
  icon_clear_away("回退", '\ue653'),
  icon_shezhi("设置", '\ue63e'),
  icon_back("返回", '\ue6af'),
  icon_rili("日历", '\ue7b3'),
  icon_fangda("放大", '\ue820'),
  icon_tongji("统计", '\ue720'),
  icon_sort("排序", '\ue69f'),
  icon_gengduo("更多", '\ue723'),
  icon_up_arrow("上拉", '\ue725'),
  icon_bottom_arrow("下拉", '\ue724'),
  icon_up_bottom_arrow("上下拉", '\ue726'),
  icon_qiehuan("切换", '\ue727'),
  icon_check("选中", '\ue72a'),
  icon_uncheck("未选中", '\ue729'),
  icon_selected("选中", '\ue72b'),

  /*资产icon**/
  icon_chongzhi("充值卡", '\ue754'),
  icon_yinhangqia("储蓄卡", '\ue72e'),
  icon_touzi("投资", '\ue72f'),
  icon_xinyongka("信用卡", '\ue730'),
  icon_wangluo("网络", '\uebbf'),
  icon_cash("现金", '\ue753'),
  icon_fuyingfukuan("应付账户", '\ue732'),
  icon_forward("转换", '\ue734'),
  icon_why("问号", '\ue735'),
  icon_handling_fee("手续费", '\ue736'),
  icon_discount_fee("优惠", '\ue7b8'),
  icon_add_assets_account("添加", '\ue737'),
  icon_forward_account("转账", '\ue73a'),
  icon_difference("账户差额", '\ue7b2'),
  icon_jiantou("长箭头", '\ue7b4'),
  icon_left_arrow("左箭头", '\ue742'),
  icon_down_arrow("下箭头", '\ue743'),
  icon_category_more("更多", '\ue73c'),
  icon_transfer("迁移", '\ue740'),
  icon_switch("切换", '\ue73d'),
  icon_search("搜索", '\ue745'),
  icon_auto("自动", '\ueb8e'),
  icon_payable_account("应付账户", '\ue7b6'),
  icon_investment_account("应收账户", '\ue7b5'),
  /*关于我们icon*/
  icon_wodebaoxiaodan("报销单", '\ue613'),
  icon_share("分享", '\ue60d'),
  icon_quduizhang("对账", '\ue689'),
  icon_refresh("刷新", '\ue7f7'),
  icon_heLp("帮助", '\ue7f8'),
  /**
   * The semicolon closes the constant list, so any new constant must go before this line.
   */
  icon_copy("粘贴", '\ue7b9');

  /**
   * Display label shown to users. It is not unique across constants, for example "娱乐", "停车费" and
   * "其他" each occur more than once.
   */
  private String zhName;
  /**
   * Field initializers run before any constructor body. The two-argument form never assigns flag,
   * so it keeps 0. The values used in this file are 0 for plain glyphs, 1 for categories, 2 for
   * currencies and 3 for account books.
   */
  private int flag = 0;
  /**
   * Group label. It is null for two-argument constants, because neither that constructor nor a
   * field initializer sets it.
   */
  private String type;
  private char character;
  /**
   * Sort key within a group. It stays 0 for the two-argument and currency forms.
   */
  private int orderNum;
  /**
   * Only the currency constructor overwrites this. Every other constant keeps "", not null, unless
   * setEnName is called.
   */
  private String enName = "";
  /**
   * Set only by the six-argument form. Every other constant keeps 0.
   */
  private int initFlag;

  /**
   * Used by the UI, asset and about-us glyphs. It leaves type null, and the other fields keep
   * their initializers.
   */
  CustomIcons(String zhName, char character) {
    this.zhName = zhName;
    this.character = character;
  }

  /**
   * In this file the flag argument is either 1 (category rows) or 3 (账本 rows).
   */
  CustomIcons(int flag, String type, String zhName, char character, int orderNum) {
    this.flag = flag;
    this.zhName = zhName;
    this.type = type;
    this.character = character;
    this.orderNum = orderNum;
  }

  /**
   * flag is fixed at 1 here, so a caller cannot get a different flag through this form. The first
   * argument is the only way to vary initFlag.
   */
  CustomIcons(int initFlag, String type, String zhName, char character, int orderNum, int sonFlag) {
    this.initFlag = initFlag;
    this.flag = 1;
    this.type = type;
    this.zhName = zhName;
    this.character = character;
    this.orderNum = orderNum;
  }

  /**
   * type is fixed to "货币单位" here, so currencies can be found either by flag 2 or by that label.
   */
  CustomIcons(String enName, String zhName, char character) {
    this.flag = 2;
    this.type = "货币单位";
    this.enName = enName;
    this.zhName = zhName;
    this.character = character;
  }

  public String getZhName() {
    return zhName;
  }

  public int getFlag() {
    return flag;
  }

  /**
   * Returns null for two-argument constants. Compare with the literal first, as in
   * "收入".equals(icon.getType()), to avoid a NullPointerException.
   */
  public String getType() {
    return type;
  }

  @Override
  public char character() {
    return character;
  }

  @Override
  public String key() {
    return name().replaceAll("_", "-");
  }

  /**
   * 获取带大括号的key
   *
   * @return
   */
  public String keyContent() {
    return "{"+name().replaceAll("_", "-")+"}";
  }

  public int getOrderNum() {
    return orderNum;
  }

  public String getEnName() {
    return enName;
  }

  public int getInitFlag() {
    return initFlag;
  }

  public char getCharacter() {
    return character;
  }

  /**
   * The change applies to the single shared constant and is visible to every holder of it until
   * the process ends. key() is unaffected because it comes from name().
   */
  public void setCharacter(char character) {
    this.character = character;
  }

  public void setZhName(String zhName) {
    this.zhName = zhName;
  }

  /**
   * Overwrites the group marker for the whole process. A category can be made to look like a
   * currency or plain glyph to code that branches on getFlag().
   */
  public void setFlag(int flag) {
    this.flag = flag;
  }

  /**
   * Setting type on a two-argument constant replaces its null, after which type-based grouping
   * will include it.
   */
  public void setType(String type) {
    this.type = type;
  }

  /**
   * The new order applies only to lists sorted after this call. It is held only in memory, so a
   * restarted process sees the declared values again.
   */
  public void setOrderNum(int orderNum) {
    this.orderNum = orderNum;
  }

  public void setEnName(String enName) {
    this.enName = enName;
  }

  public void setInitFlag(int initFlag) {
    this.initFlag = initFlag;
  }

  /**
   * Builds a new array on each call, so callers may reorder or overwrite its slots without
   * affecting other callers. The entries are listed by hand rather than taken from values(), so a
   * newly declared constant appears here only after it is added to this list too. Their order
   * follows the same groups as the declarations: categories, currencies, 账本, six-argument groups,
   * then UI, asset and about-us glyphs.
   */
  public static CustomIcons[] getAllIcons() {
    return new CustomIcons[]{
        icon_zujin,
        icon_yishouhongbao,
        icon_shenghuofei,
        icon_jiangjin,
        icon_chunjie_yasuiqian,
        icon_waikuai,
        icon_gongjijin,
        icon_yibao,
        icon_ticheng,
        icon_linghuaqian,
        icon_tuishuizhongxin,
        icon_tubiaolianxi,
        icon_jiangxuejin,

        icon_huangjin,
        icon_zhaiquan,
        icon_gupiao,
        icon_jijin,
        icon_licaichanpin,
        icon_shouxufei,
        icon_waihui,

        icon_waimai,
        icon_maicai,
        icon_tianpin,
        icon_linesancan,
        icon_yinliao,
        icon_kafei,
        icon_zaocan,
        icon_mianfen,
        icon_4,
        icon_lingshi,
        icon_shuiguo,
        icon_wucan,
        icon_wancan,

        icon_pt,
        icon_richang,
        icon_yifu,
        icon_wangfei,
        icon_chaimiyouyan,
        icon_zhuye,
        icon_qingji,
        icon_yanjiu,
        icon_huafei,
        icon_kuaidi,
        icon_shuidianmei,

        icon_dianzichanpin,
        icon_jiaju,
        icon_riyongpin,
        icon_dianqi,
        icon_hufumeizhuang,
        icon_gouwu,

        icon_baobao,
        icon_shipin,
        icon_gaogenxie,
        icon_maozi,
        icon_kuzi,
        icon_wazi,
        icon_lianyiqun,
        icon_tubiao,
        icon_waitao,
        icon_qiuxie,

        icon_shouji,
        icon_xiangji,
        icon_fufeihuiyuan,
        icon_app,
        icon_shoujipeijian,

        icon_yule,
        icon_jingqumenpiao,
        icon_lvhang,
        icon_movie,
        icon_kge,
        icon_juhui,
        icon_youxi,
        icon_yundong,
        icon_dashang,

        icon_jiaren,
        icon_haizi,
        icon_fumu,
        icon_lianai,
        icon_chongwu,

        icon_yuer,
        icon_naifen,
        icon_kanbing,
        icon_zhiniaoku,
        icon_wanju,
        icon_fushi,
        icon_qinziyou,
        icon_yimiao,
        icon_zaojiao,

        icon_cheqiche,
        icon_guolufei,
        icon_xiche,
        icon_peijian,
        icon_fakuan,
        icon_chexian,
        icon_youfei,
        icon_weixiubaoyang,
        icon_tingchefei,
        icon_chedai,
        icon_chejian,
        icon_ziyuan95,
        icon_renqing,
        icon_songli,
        icon_lijin,
        icon_fahongbao,
        icon_lunchuan1_copy,
        icon_jiaotong,
        icon_zihangcheqihangmianxing,
        icon_huochepiao,
        icon_dache,
        icon_feiji,
        icon_jiaotong1,
        icon_gongxiangdanche,
        icon_ditie,
        icon_zhufang,
        icon_fangdai1,
        icon_fangzu,
        icon_jiudian,
        icon_666,
        icon_anmospa,
        icon_zhuyuanjiancha,
        icon_yiliao,
        icon_jiuzhenjilu,
        icon_yaopin,
        icon_peixun,
        icon_study,
        icon_wenju,
        icon_icon_kaoshijilu,
        icon_shuji,
        icon_chucha,
        icon_chalvfeibaoxiao,
        icon_fanzhuo,
        icon_jiudian1,
        icon_yuangonggongzi,
        icon_wuxianyijin,
        icon_huiyuanjiangjin,
        icon_tuanjianhuodong,
        icon_zafei,
        icon_wangluotongxunzhuangtai,
        icon_bangongyongpin,
        icon_fangwuzujin,
        icon_ziyuan,
        icon_weixiu,
        icon_qingjieyongju,
        icon_cailiao,
        icon_wuliupeisong,
        icon_yingshoubaobiao,
        icon_zhufangbutie,
        icon_ershouwupin,
        icon_diban,
        icon_menchuang,
        icon_xianlu,
        icon_fuzhu_xiezhu,
        icon_chufang,
        icon_weiyu,
        icon_jiaju1,
        icon_jiadian,
        icon_chazuo,
        icon_dengju,
        icon_chuanglian_,
        icon_rengong,
        icon_design,
        icon_icon_test,
        icon_youqitong,
        icon_shuifeichaxun,
        icon_dianfei,
        icon_ranqi,
        icon_fu_tingchefei,
        icon_lajigarbage8,
        icon_youtingqunuan,
        icon_qita1,
        icon_bag_case_work_need_job_ecacdf,
        icon_insurance_fill,
        icon_juanzeng,
        icon_weidaizijinchilixichaxun,

        icon_renminbi,
        icon_meiyuan,
        icon_ouyuan,
        icon_yingbang,
        icon_gangyuanHKD,
        icon_aomenyuanMOP,
        icon_NT,
        icon_riyuan,
        icon_hanyuan,
        icon_xinjiapoyuanS,
        icon_taizhu,
        icon_malaixiyalingjijrit,
        icon_ziyuanjrit,
        icon_yindunixiyadunRp,
        icon_yuenandunKRW,
        icon_zhifu_huobi_yindulubi,
        icon_sr,
        icon_jiayuan,
        icon_lubuVND,
        icon_AUD,
        icon_xinxilanyuanNZ,
        icon_BRL,
        icon_ziyuanjrit1,
        icon_CHF,
        icon_ruidiankelang,
        icon_NOK,
        icon_AED,
        icon_tuerqilila,

        icon_richang_1,
        icon_lvhang1_account,
        icon_zhuangxiu,
        icon_banhuijia_hunli,
        icon_qiche,
        icon_xuniku,
        icon_baobao1,
        icon_chongwu1,
        icon_xuexi,
        icon_shengyijing,
        icon_shouru,

        icon_xuefei,
        icon_shu_1,
        icon_cailiao1,
        icon_shebei1,
        icon_jiaotong3,
        icon_jiangzuo,
        icon_canyin,
        icon_yiwu,
        icon_c2008,
        icon_riyong,
        icon_qita2,

        icon_canyin1,
        icon_gouwu1,
        icon_riyongcopy2,
        icon_jiaotong2,
        icon_fushi1,
        icon_c20081,
        icon_shejiao,
        icon_yundong1,
        icon_huazhuang,
        icon_yiliao1,
        icon_jiaoyu,
        icon_jiaju2,
        icon_bangong,
        icon_shuma,
        icon_lvhang2,
        icon_che,
        icon_chongwu2,
        icon_dubo,
        icon_youxi1,
        icon_juanzeng_,
        icon_shouru1,
        icon_wanggoufenxi,
        icon_r_qita,

        icon_jiaotong31,
        icon_jiudian_1,
        icon_zhengjian,
        icon_canyin11,
        icon_riyongcopy21,
        icon_c200811,
        icon_gouwu11,
        icon_menpiao,
        icon_liwu,
        icon_l_qita,

        icon_sheji,
        icon_banbao,
        icon_chaizhuang,
        icon_shuidian,
        icon_mugong,
        icon_qiangzhuan,
        icon_CATEGORY_PART,
        icon_youpinwangtubiao_,
        icon_menchuang_1,
        icon_weiyu1,
        icon_wujin,
        icon_jiadian_01,
        icon_jiaju3,
        icon_zhuangshi,
        icon_baojie,
        icon_j_qita,

        icon_hufu,
        icon_chuncai_lip,
        icon_toushixuanze,
        icon_cosmetology,
        icon_hairdressing,
        icon_xiezhuangyou,
        icon_facial_cleanser,
        icon_lotion,
        icon_emollient_water,
        icon_essence,
        icon_face_cream,
        icon_sunscreen,
        icon_facial_mask,
        icon_foundation_make_up,
        icon_loose_powder,
        icon_eye_shadow,
        icon_eyeliner,
        icon_highlight_needle,
        icon_lipstick_1,
        icon_powder_blusher,
        icon_perfume,
        icon_lipstick,
        icon_eye_black,
        icon_cosmetic_brush,
        icon_body_lotion,
        icon_shampoo,
        icon_hair_conditioner,
        icon_nail_polish,
        icon_hand_cream,
        icon_manicure,
        icon_beautiful_eyelashes,
        icon_dresser,
        icon_cosmetic_instrument,
        icon_medical_aesthetics,
        icon_cosmetic_cotton,
        icon_water_needle,
        icon_mirror,
        icon_towel,
        icon_spa,

        icon_zhaopian,
        icon_hunyan,
        icon_jiezhi,
        icon_lijin1,
        icon_sheying,
        icon_caizhuang,
        icon_cehua,
        icon_chedui,
        icon_changdi2,
        icon_hunyanhuiyi,
        icon_yanjiu1,
        icon_banshouli,
        icon_miyuetigong,
        icon_flower,
        icon_h_qita,


        icon_gouzhi,
        icon_songgouzhishui,
        icon_fuwurenyuan,
        icon_zhuangshi1,
        icon_baoxian,
        icon_daikuanlixi,
        icon_baoyang,
        icon_weixiu1,
        icon_icon_test1,
        icon_fadan,
        icon_gaizhuang,
        icon_car_qita,

        icon_app_1,
        icon_neigou,
        icon_huiyuan_,
        icon_tuichu,
        icon_daoju,
        icon_pifu,
        icon_ziliao,
        icon_vpn,
        icon_Album_AReward,
        icon_vip_qita,


        icon_chanjianjia,
        icon_shengyu,
        icon_huli,
        icon_yingyang,
        icon_shebei,
        icon_bao_jiaju2,
        icon_bao_canyin,
        icon_bao_fushi1,
        icon_yule_1,
        icon_bao_jiaoyu,
        icon_bao_riyongcopy2,
        icon_bao_qita2,

        icon_chongwu_chongwu2,
        icon_wuliao,
        icon_chongwu_shiwu_1,
        icon_chongwu_fushi1,
        icon_chongwu_yule,
        icon_chongwu_yiliao,
        icon_chongwu_shengyu,
        icon_chongwu_qita2,

        icon_shenyi_zhengjian,
        icon_shenyi_changdi2,
        icon_shenyi_CATEGORY_PART,
        icon_shenyi_shebei,
        icon_wuliao1,
        icon_gongzizhuanhuan,
        icon_shuishou,
        icon_chalv,
        icon_tuiguang,
        icon_shenyi_jiaotong2,
        icon_shenyi_qita,

        icon_chuxu,
        icon_gongzi,
        icon_jianzhi,
        icon_xingzhuang,
        icon_baochou,
        icon_hongbao,
        icon_invest_manage,
        icon_shou_dubo,
        icon_cheng3x,
        icon_qita,

        icon_cha,
        icon_delete,
        icon_bill_del,
        icon_clear_away,
        icon_shezhi,
        icon_back,
        icon_rili,
        icon_fangda,
        icon_tongji,
        icon_sort,
        icon_gengduo,
        icon_up_arrow,
        icon_bottom_arrow,
        icon_up_bottom_arrow,
        icon_qiehuan,
        icon_check,
        icon_uncheck,
        icon_selected,

        icon_chongzhi,
        icon_yinhangqia,
        icon_touzi,
        icon_xinyongka,
        icon_wangluo,
        icon_cash,
        icon_fuyingfukuan,
        icon_forward,
        icon_why,
        icon_handling_fee,
        icon_discount_fee,
        icon_add_assets_account,
        icon_forward_account,
        icon_difference,
        icon_jiantou,
        icon_left_arrow,
        icon_down_arrow,
        icon_category_more,
        icon_transfer,
        icon_switch,
        icon_search,
        icon_auto,
        icon_payable_account,
        icon_investment_account,

        icon_wodebaoxiaodan,
        icon_share,
        icon_quduizhang,
        icon_refresh,
        icon_heLp,
        icon_copy,

    };
  }
}
