/*
 * Holds static helpers that read the version of a fixed package from the package manager, plus a
 * base address and the relative request paths used for requests. Both version readers ask for the
 * same package name and fall back to a fixed result when it is not found.
 */
package com.pridanor.bean;

import android.content.Context;
import android.content.pm.PackageManager;
import android.util.Log;

public class Common {
	/**
	 * Returns the versionCode of the named package, or -1 when the lookup throws
	 * NameNotFoundException.
	 */
	public static int getVerCode(Context context) {
		int verCode = -1;
		try {
			verCode = context.getPackageManager().getPackageInfo(
					"com.example.payment", 0).versionCode;
		} catch (PackageManager.NameNotFoundException e) {
			// The exception message is only logged, and the method still returns normally with -1.
			Log.e("msg", e.getMessage());
		}
		return verCode;
	}

	/**
	 * Same lookup as getVerCode, but for versionName. The failure result is an empty string, and
	 * versionName itself may be null when the package declares none.
	 */
	public static String getVerName(Context context) {
		String verName = "";
		try {
			verName = context.getPackageManager().getPackageInfo(
					"com.example.payment", 0).versionName;
		} catch (PackageManager.NameNotFoundException e) {
			Log.e("msg", e.getMessage());
		}
		return verName;
	}
	/**
	 * This base has no trailing slash and every path below starts with one, so URL + path joins
	 * them with exactly one separator.
	 */
	public static final String URL = "https://payment.example";
	/**
	 * The paths share one script and differ only in their m and a query values, so a new endpoint
	 * is another constant of the same form.
	 */
	public static final String token = "/wxApi.php?m=General&a=getToken";// 获取token
	public static final String index = "/wxApi.php?m=Index&a=index"; // 首页
	public static final String sendShortMessage = "/wxApi.php?m=Shortmessage&a=sendShortMessage"; // 发送手机验证码
	public static final String upload = "/wxApi.php?m=Upload&a=upload"; // 上传图片
	public static final String checkVerify = "/wxApi.php?m=User&a=checkVerify"; // 验证手机注册
	public static final String authenticationSave = "/wxApi.php?m=User&a=authenticationSave"; // 保存用户注册信息
	public static final String login = "/wxApi.php?m=User&a=login"; // 登录
	public static final String getBank = "/wxApi.php?m=Bank&a=getBank"; // 获取银行名称
	public static final String getBankBranch = "/wxApi.php?m=Bank&a=getBankBranch"; // 获取银行网点
	public static final String getArea = "/wxApi.php?m=Area&a=getArea"; // 省市区/县
	public static final String authentication = "/wxApi.php?m=User&a=authentication"; // 认证信息
	public static final String authenticationSaveImg = "/wxApi.php?m=User&a=authenticationSaveImg"; // 上传证件照
	public static final String posList = "/wxApi.php?m=Pos&a=posList"; // POS列表
	public static final String cashier = "/wxApi.php?m=Cashier&a=index"; // 收银台
	public static final String posOrder = "/wxApi.php?m=Pos&a=posOrder"; // POS支付
	public static final String posOrderList = "/wxApi.php?m=Pos&a=posOrderList"; // POS支付列表
	public static final String posOrderDetail = "/wxApi.php?m=Pos&a=posOrderDetail"; // POS账单详情
	public static final String boughtPosList = "/wxApi.php?m=Pos&a=boughtPosList"; // 购机列表
	public static final String me = "/wxApi.php?m=User&a=index"; // 个人中心
	public static final String selectPayType = "/wxApi.php?m=Cashier&a=selectPayType"; // 付款
	public static final String PayLakala = "/wxApi.php?m=PayLakala&a=index"; // 拉卡拉支付
	public static final String Version = "/wxApi.php?m=Version&a=info"; // 版本更新
	public static final String orderResult = "/wxApi.php?m=Pos&a=orderResult"; // 重新查下订单
	public static final String specifyPosOrder = "/wxApi.php?m=Pos&a=specifyPosOrder"; // 租机校验是否可以租机
	public static final String getUsingTutorials = "/wxApi.php?m=Pos&a=getUsingTutorials";// 使用教程
	public static final String deliveryAddress = "/wxApi.php?m=User&a=deliveryAddress";// 配送地址
	public static final String delDeliveryAddress = "/wxApi.php?m=User&a=delDeliveryAddress";// 删除地址
	public static final String setDefaultAddress = "/wxApi.php?m=User&a=setDefaultAddress";// 设置默认地址
	public static final String addDeliveryAddress = "/wxApi.php?m=User&a=addDeliveryAddress";// 添加地址
	public static final String deliveryAddressDetail = "/wxApi.php?m=User&a=deliveryAddressDetail";// 点击设置一个地址
	public static final String editDeliveryAddress = "/wxApi.php?m=User&a=editDeliveryAddress";// 修改地址
	public static final String defaultAddress = "/wxApi.php?m=Pos&a=defaultAddress";// 获取默认地址
	public static final String deleteOrder = "/wxApi.php?m=Pos&a=deleteOrder";// 删除订单
	public static final String withdraw = "/wxApi.php?m=Pos&a=withdraw";// 提现
	public static final String myMessage = "/wxApi.php?m=User&a=myMessage";//信息
	public static final String messageDetail = "/wxApi.php?m=User&a=messageDetail";//信息详情
	
	public static final String editPassword = "/wxApi.php?m=User&a=editPassword";//修改密码
}
