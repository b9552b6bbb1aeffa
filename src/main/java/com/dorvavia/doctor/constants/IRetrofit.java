/*
 * Declares the HTTP interface to the server's index.php entry point. Each method sends a
 * form-encoded POST whose query parameters a (action) and c (controller) select the server-side
 * handler, while the caller's map becomes the request body. A Retrofit instance builds the
 * implementation through create(IRetrofit.class). Calling a method only builds a Call; nothing
 * goes over the network until the caller runs execute() or enqueue(). The reply body is turned
 * into the bean type given in the method's return type. Several endpoints are declared more than
 * once with different beans, so the caller's choice of method decides how the same reply is
 * parsed.
 */
package com.dorvavia.doctor.constants;

import com.example.library.net.BaseBean;
import com.dorvavia.chat.bean.ChatInfo;
import com.dorvavia.doctor.bean.AddDiease;
import com.dorvavia.doctor.bean.AddDieaseBean;
import com.dorvavia.doctor.bean.AddSign;
import com.dorvavia.doctor.bean.AddTime;
import com.dorvavia.doctor.bean.AppUpdate;
import com.dorvavia.doctor.bean.Appoint;
import com.dorvavia.doctor.bean.AppointMentDay;
import com.dorvavia.doctor.bean.CancelPostPassword;
import com.dorvavia.doctor.bean.CheckPost;
import com.dorvavia.doctor.bean.CloseService;
import com.dorvavia.doctor.bean.CodeBean;
import com.dorvavia.doctor.bean.CommitPrivateDoctor;
import com.dorvavia.doctor.bean.ConsultationChoiceSubject;
import com.dorvavia.doctor.bean.ConsultationChoiceSubject1;
import com.dorvavia.doctor.bean.ConsultationChoiceUser;
import com.dorvavia.doctor.bean.ConsultationGetPlanTime;
import com.dorvavia.doctor.bean.ConsultationGetUserPatientInfo;
import com.dorvavia.doctor.bean.ConsultationLogDetailBean;
import com.dorvavia.doctor.bean.ConsultationOrderListDetail;
import com.dorvavia.doctor.bean.ConsultationOrderTrue;
import com.dorvavia.doctor.bean.ConsultationPlanSubmitRefuse;
import com.dorvavia.doctor.bean.ConsultationPlanTrueTimeLog;
import com.dorvavia.doctor.bean.ConsultationSubmitInfo;
import com.dorvavia.doctor.bean.CurrentPrescription;
import com.dorvavia.doctor.bean.CurrentTime;
import com.dorvavia.doctor.bean.DeleteAction;
import com.dorvavia.doctor.bean.DeleteSign;
import com.dorvavia.doctor.bean.DelteBean;
import com.dorvavia.doctor.bean.DieaseCheck;
import com.dorvavia.doctor.bean.DieaseManage;
import com.dorvavia.doctor.bean.DieaseManageDetail;
import com.dorvavia.doctor.bean.DoctorCancelConsultationPlan;
import com.dorvavia.doctor.bean.DoctorGood;
import com.dorvavia.doctor.bean.DoctorGroup;
import com.dorvavia.doctor.bean.DoctorGroupTab;
import com.dorvavia.doctor.bean.DoctorTrueConsutationPlan;
import com.dorvavia.doctor.bean.GetPrivateServiceContentBean;
import com.dorvavia.doctor.bean.GetallServerPriceBean;
import com.dorvavia.doctor.bean.HealthClassRoom;
import com.dorvavia.doctor.bean.HomeNotication;
import com.dorvavia.doctor.bean.HttpUrlBean;
import com.dorvavia.doctor.bean.InterrogationList;
import com.dorvavia.doctor.bean.InterrogationListDetail;
import com.dorvavia.doctor.bean.IsOpenDoctor;
import com.dorvavia.doctor.bean.IsOpenReport;
import com.dorvavia.doctor.bean.LookWzb;
import com.dorvavia.doctor.bean.MediaTop;
import com.dorvavia.doctor.bean.MediaTopicDetail;
import com.dorvavia.doctor.bean.NoReadMessage;
import com.dorvavia.doctor.bean.NoticeNewdetail;
import com.dorvavia.doctor.bean.OpenService;
import com.dorvavia.doctor.bean.OpenServiceBean;
import com.dorvavia.doctor.bean.Patient;
import com.dorvavia.doctor.bean.PatientAdd;
import com.dorvavia.doctor.bean.PatientByName;
import com.dorvavia.doctor.bean.PatientByTime;
import com.dorvavia.doctor.bean.PatientDetail;
import com.dorvavia.doctor.bean.PersionCenter;
import com.dorvavia.doctor.bean.PhoneQueryCinfirm;
import com.dorvavia.doctor.bean.PhoneQueryCinfirmDetail;
import com.dorvavia.doctor.bean.PrivateDetail;
import com.dorvavia.doctor.bean.PrivateDoctorList;
import com.dorvavia.doctor.bean.Question;
import com.dorvavia.doctor.bean.QuestionChat;
import com.dorvavia.doctor.bean.QuestionList;
import com.dorvavia.doctor.bean.ReportDay;
import com.dorvavia.doctor.bean.ReportPasswordIsOk;
import com.dorvavia.doctor.bean.SearchPatient;
import com.dorvavia.doctor.bean.SerachAppoint;
import com.dorvavia.doctor.bean.SetPostPassword;
import com.dorvavia.doctor.bean.SetVideo;
import com.dorvavia.doctor.bean.SettingBean;
import com.dorvavia.doctor.bean.SignListBean;
import com.dorvavia.doctor.bean.UpLoadAvator;
import com.dorvavia.doctor.bean.UpdateMark;
import com.dorvavia.doctor.bean.UpdatePersionInfo;
import com.dorvavia.doctor.bean.UpdatePrivateStaus;
import com.dorvavia.doctor.bean.VerificationPassword;
import com.dorvavia.doctor.bean.VisitingTime;
import com.dorvavia.doctor.bean.consultationGetPlanInitiator;
import com.dorvavia.doctor.bean.getdoctorsub;
import com.dorvavia.doctor.bean.healthVideoPriceState;
import com.dorvavia.doctor.bean.noticeNew;
import com.dorvavia.doctor.bean.personModifyInfo;
import com.dorvavia.doctor.bean.personModifyInfoVerifyState;
import com.dorvavia.doctor.bean.setDefaultVal;
import com.dorvavia.doctor.bean.setHealthServerLine;
import com.dorvavia.doctor.presenter.DeleteTime;
import com.dorvavia.user.bean.HomePersonInfo;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface IRetrofit {
    @FormUrlEncoded
    @POST("index.php?a=lookSignImg&c=person")
    public Call<SignListBean> signList(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("index.php?a=keepSignImg&c=person")
    public Call<AddSign> addSign(@FieldMap Map<String, Object> params);

    /**
     * The method name, the bean name and the action name all differ. The server action is the one
     * in the query string, whatever the Java names suggest.
     */
    @FormUrlEncoded
    @POST("index.php?a=getDoctorSuborHos&c=person")
    public Call<getdoctorsub> getDoctorSuject(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("index.php?a=delSignImg&c=person")
    public Call<DeleteSign> deleteSign(@FieldMap Map<String, Object> params);

    /**
     * The setHealthServerLine bean is the response type for several unrelated write actions
     * (setDoctorLine, agreePatchPlan, SetHealthPrice, SetHealthServer, SetHealthServerLine,
     * setDoctorServerPrice, endPlanOneKey). A change to its fields affects the parsing of all of
     * them.
     */
    @FormUrlEncoded
    @POST("index.php?a=setDoctorLine&c=person")
    public Call<setHealthServerLine> sethealthserverline(@FieldMap Map<String, Object> params);

    /**
     * Action getPlanList is used under three controllers: consultation here, order for appoint and
     * persondoc for privateDoctorList. Only c tells them apart, so editing the controller switches
     * to a different list with a different response bean.
     */
    @FormUrlEncoded
    @POST("index.php?a=getPlanList&c=consultation")
    Call<ConsultationOrderTrue> consultationordertrue(@FieldMap Map<String, Object> params);

    /**
     * Returns a Call that the caller must run. The public modifier is redundant in an interface,
     * so this method behaves the same as those declared without it.
     */
    @FormUrlEncoded
    @POST("index.php?a=getPatientManage&c=patient")
    public Call<DieaseManage>   dieaseManage(@FieldMap Map<String, Object> params);

    /**
     * The response type is plain Object, so no bean binds the reply. The caller receives whatever
     * structure the installed converter produces and has to inspect it by hand.
     */
    @FormUrlEncoded
    @POST("index.php?a=getYb&c=baobiao")
    Call<Object> reportlist(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("index.php?a=creatKey&c=chat")
    public Call<ChatInfo> chatInfo(@FieldMap Map<String, Object> params);

    /**
     * Shares the exact URL of mediaTop. The same server reply is parsed into HealthClassRoom here
     * and into MediaTop there, and the request map is the only thing that can make the server
     * answer differently.
     */
    @FormUrlEncoded
    @POST("index.php?a=getList&c=news")
    public Call<HealthClassRoom>   healthclassroom(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("index.php?a=getList&c=news")
    Call<MediaTop>  mediaTop(@FieldMap Map<String, Object> params);

    /**
     * Takes its parameters only from the caller's map, like every method here. An empty map still
     * produces a POST with an empty form body.
     */
    @FormUrlEncoded
    @POST("index.php?a=getAllBroad&c=order")
    Call<HomeNotication>  homeNotication(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("index.php?a=getPlanList&c=order")
    Call<Appoint>    appoint(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("index.php?a=Content&c=yiliao")
    Call<MediaTopicDetail>  medidTopicDetail(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("index.php?a=getAllTeamList&c=doctorTeam")
    Call<DoctorGroupTab>   doctorGrpoupTab(@FieldMap Map<String, Object> params);

    /**
     * doctorGroup and otherGroup call different doctorTeam actions (getContent and actionqt) but
     * both parse into DoctorGroup. The bean must fit both replies.
     */
    @FormUrlEncoded
    @POST("index.php?a=getContent&c=doctorTeam")
    Call<DoctorGroup>   doctorGroup(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("index.php?a=actionqt&c=doctorTeam")
    Call<DoctorGroup>  otherGroup(@FieldMap Map<String, Object> params);

    /**
     * deleteReport and deleteChuFang hit sibling actions delphoto and delcfphoto and both parse
     * into DelteBean. They differ only in the action string.
     */
    @FormUrlEncoded
    @POST("index.php?a=delphoto&c=huanzhe")
    Call<DelteBean>  deleteReport(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("index.php?a=delcfphoto&c=huanzhe")
    Call<DelteBean>  deleteChuFang(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("index.php?a=informa&c=huanzhe")
    Call<UpdatePersionInfo>  updatePersionInfo(@FieldMap Map<String, Object> params);


    /**
     * openServiceLook, openService and closeService share controller personal and differ only in
     * the action. One reads the current state into OpenServiceBean and the other two change it
     * with their own result beans.
     */
    @FormUrlEncoded
    @POST("index.php?a=Looktwzx&c=personal")
    Call<OpenServiceBean>  openServiceLook(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("index.php?a=opentwzx&c=personal")
    Call<OpenService>  openService(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("index.php?a=closetwzx&c=personal")
    Call<CloseService>  closeService(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("index.php?a=getOrderList&c=order")
    Call<PhoneQueryCinfirm>  phoneQueryConfirm(@FieldMap Map<String, Object> params);

    /**
     * getplandetail below posts to this same getOrderListDetail URL with the same
     * PhoneQueryCinfirmDetail bean. The two methods are interchangeable as far as the request
     * goes.
     */
    @FormUrlEncoded
    @POST("index.php?a=getOrderListDetail&c=order")
    Call<PhoneQueryCinfirmDetail>  phoneQueryConfirmDetail(@FieldMap Map<String, Object> params);

    /**
     * httpUrl asks the server for a URL value. It does not change the base URL of this Retrofit
     * instance, which is fixed when the instance is built.
     */
    @FormUrlEncoded
    @POST("index.php?a=getHttpUrl&c=person")
    Call<HttpUrlBean> httpUrl(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("index.php?a=Look&c=personal")
    Call<SettingBean>  setting(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("index.php?a=Huanzhe&c=yuyue")
    Call<Patient>  patientList(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("index.php?a=bingcheng&c=huanzhe")
    Call<AddDiease>  addDiease(@FieldMap Map<String, Object> params);

    /**
     * commitDiease and patientAdd both post to addPatient under patient but parse into different
     * beans (AddDieaseBean and PatientAdd). The map contents decide what the server does with
     * each.
     */
    @FormUrlEncoded
    @POST("index.php?a=addPatient&c=patient")
    Call<AddDieaseBean> commitDiease(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("index.php?a=addPatient&c=patient")
    Call<PatientAdd> patientAdd(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("index.php?a=agreePatchPlan&c=order")
    Call<setHealthServerLine> setpatchplan(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("index.php?a=getPlanListDetail&c=consultation")
    Call<ConsultationOrderListDetail> consultationorderdetail(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("index.php?a=getUserInfo&c=consultation")
    Call<ConsultationGetUserPatientInfo> consultationgetuserinfo(@FieldMap Map<String, Object> params);

    /**
     * ConsultationChoiceSubject is reused by consultationchoicedoctor for action ChoiceDoctor.
     * getChoiceDoctor parses into the separate ConsultationChoiceSubject1.
     */
    @FormUrlEncoded
    @POST("index.php?a=getDoctorSubject&c=consultation")
    Call<ConsultationChoiceSubject> consultationchoicesuject(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("index.php?a=choicePatient&c=consultation")
    Call<ConsultationChoiceUser> consultationchoiceuser(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("index.php?a=ChoiceDoctor&c=consultation")
    Call<ConsultationChoiceSubject> consultationchoicedoctor(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("index.php?a=getChoiceDoctor&c=consultation")
    Call<ConsultationChoiceSubject1> consultationchoicedoctor1(@FieldMap Map<String, Object> params);

    /**
     * Parses into PersionCenter, the same bean persionCenter uses for person/getDoctorInfo. A
     * doctor-detail reply from the consultation controller must therefore match that bean's
     * fields.
     */
    @FormUrlEncoded
    @POST("index.php?a=getCDoctorDetail&c=consultation")
    Call<PersionCenter> consultationgetdoctordetail(@FieldMap Map<String, Object> params);

    /**
     * ConsultationPlanSubmitRefuse is shared by planCreatGroup, refusePlan and agreePlan. All
     * three replies bind to one type.
     */
    @FormUrlEncoded
    @POST("index.php?a=planCreatGroup&c=consultation")
    Call<ConsultationPlanSubmitRefuse> consultationcreatgroup(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("index.php?a=addPlan&c=consultation")
    Call<ConsultationSubmitInfo> consultationsubmitInfo(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("index.php?a=getPlanTime&c=consultation")
    Call<ConsultationGetPlanTime> getPlanTime(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("index.php?a=getPlanList&c=persondoc")
    Call<PrivateDoctorList> privateDoctorList(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("index.php?a=getPlanInfo&c=persondoc")
    Call<PrivateDetail> privateDetail(@FieldMap Map<String, Object> params);

    /**
     * The action is AgreePlan with a capital A, sent exactly as written. consultationAgree posts
     * lower-case agreePlan to the same controller and parses into a different bean.
     */
    @FormUrlEncoded
    @POST("index.php?a=AgreePlan&c=consultation")
    Call<DoctorTrueConsutationPlan> docplantrue(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("index.php?a=CancelPlan&c=consultation")
    Call<DoctorCancelConsultationPlan> docplancancel(@FieldMap Map<String, Object> params);

    /**
     * sethealthprice and setvideoprice post to SetHealthPrice and SetHealthServer. getvideoprice
     * reads from GetHealthServer into healthVideoPriceState.
     */
    @FormUrlEncoded
    @POST("index.php?a=SetHealthPrice&c=personal")
    Call<setHealthServerLine> sethealthprice(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("index.php?a=SetHealthServer&c=personal")
    Call<setHealthServerLine> setvideoprice(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("index.php?a=getPatientInfo&c=patient")
    Call<PatientDetail> patientDetail(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("index.php?a=SetHealthServerLine&c=personal")
    Call<setHealthServerLine> sethealthserverlineeach(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("index.php?a=getOrderListDetail&c=order")
    Call<PhoneQueryCinfirmDetail> getplandetail(@FieldMap Map<String, Object> params);

    /**
     * updateRemark, revisediagnosis and updatePlan all parse into UpdateMark, even though they
     * post to three different controllers (patient, huanzhe, order).
     */
    @FormUrlEncoded
    @POST("index.php?a=editPatientRemark&c=patient")
    Call<UpdateMark> updateRemark(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("index.php?a=editDiagnosis&c=huanzhe")
    Call<UpdateMark> revisediagnosis(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("index.php?a=GetHealthServer&c=personal")
    Call<healthVideoPriceState> getvideoprice(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("index.php?a=getPlanLogDetail&c=consultation")
    Call<ConsultationLogDetailBean> getlogdetail(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("index.php?a=getAllTimeInfo&c=consultation")
    Call<ConsultationPlanTrueTimeLog> plantruetimeLog(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("index.php?a=getPatientCf&c=patient")
    Call<CurrentPrescription> curentPrescript(@FieldMap Map<String, Object> params);

    /**
     * patientByLetter and patientByTime call sortLetter and timeSort and return separate beans.
     * Each ordering has its own reply shape.
     */
    @FormUrlEncoded
    @POST("index.php?a=sortLetter&c=patient")
    Call<PatientByName> patientByLetter(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("index.php?a=timeSort&c=patient")
    Call<PatientByTime> patientByTime(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("index.php?a=judgeOpen&c=persondoc")
    Call<IsOpenDoctor> isOpenDoctor(@FieldMap Map<String, Object> params);

    /**
     * setPostPassword and cancelPostPassword post to the identical setBbPass URL. Whether a
     * password is set or cancelled depends only on the fields the caller puts in the map. The
     * reply is parsed into SetPostPassword or CancelPostPassword by method choice.
     */
    @FormUrlEncoded
    @POST("index.php?a=setBbPass&c=person")
    Call<SetPostPassword> setPostPassword(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("index.php?a=setBbPass&c=person")
    Call<CancelPostPassword> cancelPostPassword(@FieldMap Map<String, Object> params);

    /**
     * isOpenReport, checkBbPassword (reportPasswordIsOk) and setBbPass use the same person
     * controller. The first two only read state.
     */
    @FormUrlEncoded
    @POST("index.php?a=IfOpenBbPassword&c=person")
    Call<IsOpenReport> isOpenReport(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("index.php?a=getQuestionList&c=questionnaire")
    Call<QuestionList>  quest(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("index.php?a=getQuestionSingleList&c=questionnaire")
    Call<Question>  questlist(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("index.php?a=getAnswerDetail&c=questionnaire")
    Call<InterrogationListDetail>  InterrogationListDetail(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("index.php?a=ifPatientAnswer&c=questionnaire")
    Call<LookWzb>  lookwzb(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("index.php?a=getAnswerList&c=questionnaire")
    Call<InterrogationList>  interrogation(@FieldMap Map<String, Object> params);

    /**
     * The query string lists c before a, unlike the other methods. Both still arrive as separate
     * query parameters. The reply binds to BaseBean from the shared net library rather than a bean
     * in this package.
     */
    @FormUrlEncoded
    @POST("index.php?c=persondoc&a=modifyPlan")
    Call<BaseBean> updateOrder(@FieldMap Map<String, Object> params);

    /**
     * A method may share the name AppUpdate with its return type because Java keeps method and
     * type names in separate namespaces.
     */
    @FormUrlEncoded
    @POST("index.php?a=getAppUpdate&c=person")
    Call<AppUpdate> AppUpdate(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("index.php?a=delcontent&c=yiliao")
    Call<DeleteAction> deleteAction(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("index.php?a=diaDateDetail&c=patient")
    Call<DieaseManageDetail> dieaseManageDetail(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("index.php?a=getServerInfo&c=persondoc")
    Call<GetPrivateServiceContentBean> getPrivateServiceContent(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("index.php?a=setBadge&c=chat")
    Call<NoReadMessage> noReadMessage(@FieldMap Map<String, Object> params);

    /**
     * questChat and questNewChat both parse into QuestionChat but call different chat actions
     * (getNewsList and getZxNewsList).
     */
    @FormUrlEncoded
    @POST("index.php?a=getNewsList&c=chat")
    Call<QuestionChat> questChat(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("index.php?a=getDayDetail&c=statement")
    Call<ReportDay> reportDay(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("index.php?a=checkBbPassword&c=person")
    Call<ReportPasswordIsOk> reportPasswordIsOk(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("index.php?a=getDoctorServerPrice&c=server")
    Call<GetallServerPriceBean> getAllServerPrice(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("index.php?a=getPatientCheck&c=patient")
    Call<CheckPost> checkPost(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("index.php?a=setServer&c=persondoc")
    Call<CommitPrivateDoctor> commitPrivateDoctor(@FieldMap Map<String, Object> params);

    /**
     * searchAppoint and appointMentDay post to the same getPlanPatientList URL and parse into
     * SerachAppoint and AppointMentDay. The map's fields are the only difference in the request.
     */
    @FormUrlEncoded
    @POST("index.php?a=getPlanPatientList&c=order")
    Call<SerachAppoint> searchAppoint(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("index.php?a=getQRCode&c=wxCode")
    Call<CodeBean> code(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("index.php?a=findNamePatientList&c=patient")
    Call<SearchPatient> searchPatient(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("index.php?a=getMsgTypeList&c=message")
    Call<noticeNew> noticenew(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("index.php?a=getMsgList&c=message")
    Call<NoticeNewdetail> noticenewdetail(@FieldMap Map<String, Object> params);

    /**
     * Writes through setDoctorServerPrice, the counterpart of getAllServerPrice's
     * getDoctorServerPrice under controller server. The reply binds to the shared
     * setHealthServerLine bean.
     */
    @FormUrlEncoded
    @POST("index.php?a=setDoctorServerPrice&c=server")
    Call<setHealthServerLine> updateServerPrice(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("index.php?a=getPlanPatientList&c=order")
    Call<AppointMentDay> appointMentDay(@FieldMap Map<String, Object> params);

    /**
     * doctorGood and uploadAvator both post to editDoctorMeans. The map decides which doctor
     * fields change. personModifyInfo uses the separate editDoctorInfo action.
     */
    @FormUrlEncoded
    @POST("index.php?a=editDoctorMeans&c=person")
    Call<DoctorGood> doctorGood(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("index.php?a=updatePlanState&c=order")
    Call<UpdateMark> updatePlan(@FieldMap Map<String, Object> params);

    /**
     * addTime, visitingTime, deleteTime and currentTime form the visit controller's group.
     * deleteTime's DeleteTime type is imported from the presenter package, not from bean.
     */
    @FormUrlEncoded
    @POST("index.php?a=addTrip&c=visit")
    Call<AddTime> addTime(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("index.php?a=getAllTrip&c=visit")
    Call<VisitingTime> visitingTime(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("index.php?a=delTrip&c=visit")
    Call<DeleteTime> deleteTime(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("index.php?a=verifyState&c=personal")
    Call<personModifyInfoVerifyState> personModifyInfoVerifyState(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("index.php?a=editDoctorMeans&c=person")
    Call<UpLoadAvator> uploadAvator(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("index.php?a=setVideoDefault&c=personal")
    Call<SetVideo> setVideo(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("index.php?a=changeService&c=persondoc")
    Call<UpdatePrivateStaus> privatePrivateStaus(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("index.php?a=checkLoginPass&c=person")
    Call<VerificationPassword> verificationPassword(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("index.php?a=getBstjDetail&c=patient")
    Call<DieaseCheck> dieaseCheck(@FieldMap Map<String, Object> params);

    /**
     * getdocHistoryInfo and persionCenter fetch the same getDoctorInfo URL. One parses into
     * HomePersonInfo from the user bean package and the other into PersionCenter.
     */
    @FormUrlEncoded
    @POST("index.php?a=getDoctorInfo&c=person")
    Call<HomePersonInfo> getdocHistoryInfo(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("index.php?a=getDoctorInfo&c=person")
    Call<PersionCenter> persionCenter(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("index.php?a=getZxNewsList&c=chat")
    Call<QuestionChat> questNewChat(@FieldMap Map<String, Object> params);

    /**
     * consultaionRefuse and consultationAgree are the refuse and agree actions on one plan. Both
     * reply with ConsultationPlanSubmitRefuse.
     */
    @FormUrlEncoded
    @POST("index.php?a=refusePlan&c=consultation")
    Call<ConsultationPlanSubmitRefuse> consultaionRefuse(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("index.php?a=agreePlan&c=consultation")
    Call<ConsultationPlanSubmitRefuse> consultationAgree(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("index.php?a=getPlanInitiator&c=consultation")
    Call<consultationGetPlanInitiator> consultationInitiator(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("index.php?a=editDoctorInfo&c=person")
    Call<personModifyInfo> personModifyInfo(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("index.php?a=getDateAllTrip&c=visit")
    Call<CurrentTime> currentTime(@FieldMap Map<String, Object> params);

    /**
     * againDoctorPlan reuses DoctorTrueConsutationPlan, the bean for AgreePlan.
     */
    @FormUrlEncoded
    @POST("index.php?a=againDoctorPlan&c=consultation")
    Call<DoctorTrueConsutationPlan> againvisitdoctor(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("index.php?a=setServerPrice&c=consultation")
    Call<setDefaultVal> setdefault(@FieldMap Map<String, Object> params);

    /**
     * endPlanOneKey under the order controller replies through setHealthServerLine, like the other
     * write actions that share that bean.
     */
    @FormUrlEncoded
    @POST("index.php?a=endPlanOneKey&c=order")
    Call<setHealthServerLine> setallupdate(@FieldMap Map<String, Object> params);
}
