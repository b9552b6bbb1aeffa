package com.dorvavia.user.net;

import com.dorvavia.user.bean.BackLogin;
import com.dorvavia.user.bean.ForgetPassword;
import com.dorvavia.user.bean.HomeAvatorInfo;
import com.dorvavia.user.bean.HomePersonInfo;
import com.dorvavia.user.bean.LoginBean;
import com.dorvavia.user.bean.PersionInfo;
import com.dorvavia.user.bean.Qualification;
import com.dorvavia.user.bean.QualificationClassify;
import com.dorvavia.user.bean.QualificationInfo;
import com.dorvavia.user.bean.RegistBean;
import com.dorvavia.user.bean.SendCodeBean;
import com.dorvavia.user.bean.UpdatePassword;
import com.dorvavia.user.bean.setDefaultVal;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

//接口封装
public interface IRetrofit {
    /*登录*/
    @FormUrlEncoded
    @POST("index.php?a=loginAccount&c=person")
    Call<LoginBean> login(@FieldMap Map<String, Object> map);

    /*登录-密码*/
    @FormUrlEncoded
    @POST("index.php?a=loginAccount&c=person")
    Call<LoginBean> loginPassword(@FieldMap Map<String, Object> map);

    /*注册*/
    @FormUrlEncoded
    @POST("index.php?a=registerAccount&c=person")
    Call<RegistBean> register(@FieldMap Map<String, Object> map);

    /*修改密码*/
    @FormUrlEncoded
    @POST("index.php?a=setPwd&c=wjmm")
    Call<UpdatePassword> updatePassword(@FieldMap Map<String, Object> map);

    /*发送验证码*/
    @FormUrlEncoded
    @POST("index.php?a=getPhoneYzm&c=person")
    Call<SendCodeBean> sendCode(@FieldMap Map<String, Object> map);

    /*个人信息*/
    @FormUrlEncoded
    @POST("index.php?a=Msg&c=login")
    Call<PersionInfo> persionInfo(@FieldMap Map<String, Object> map);

    /*首页个人信息*/
    @FormUrlEncoded
    @POST("index.php?a=getDoctorInfo&c=person")
    Call<HomePersonInfo> homePersion(@FieldMap Map<String, Object> map);

    /*首页头像*/
    @FormUrlEncoded
    @POST("index.php?a=login&c=homePage")
    Call<HomeAvatorInfo> homeAvator(@FieldMap Map<String, Object> map);

    /*提交资质认证信息*/
    @FormUrlEncoded
    @POST("index.php?a=subDoctorCheckInfo&c=person")
    Call<Qualification> qualification(@FieldMap Map<String, Object> map);

    /*查询资质认证信息*/
    @FormUrlEncoded
    @POST("index.php?a=getHistoryCheckInfo&c=person")
    Call<QualificationClassify> qualificationCalssify(@FieldMap Map<String, Object> map);

    /*查询全部资质*/
    @FormUrlEncoded
    @POST("index.php?a=getHistoryCheckInfo&c=person")
    Call<QualificationInfo> getAllInfo(@FieldMap Map<String, Object> map);

    /*发送验证码*/
    @FormUrlEncoded
    @POST("index.php?a=getPhoneYzm&c=person")
    Call<SendCodeBean> forgetPasswordSencCode(@FieldMap Map<String, Object> map);

    /*忘记密码*/
    @FormUrlEncoded
    @POST("index.php?a=reviseLoginPass&c=person")
    Call<ForgetPassword> forgetPassword(@FieldMap Map<String, Object> map);

    /*退出登陆*/
    @FormUrlEncoded
    @POST("index.php?a=tcLogin&c=person")
    Call<BackLogin> backLogin(@FieldMap Map<String, Object> map);

    /*设置默认值*/
    @FormUrlEncoded
    @POST("index.php?a=setDefaultValue&c=consultation")
    Call<setDefaultVal> setdefault(@FieldMap Map<String, Object> map);

}
