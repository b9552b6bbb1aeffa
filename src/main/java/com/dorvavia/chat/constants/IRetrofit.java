/*
 * Declares the Retrofit service for the chat, consultation and prescription backend. Each method
 * maps to one HTTP POST whose relative URL carries the server action in its query string. Retrofit
 * builds the implementation: it turns the caller's map into the request body and converts the
 * reply into the bean named in Call<T>. Nothing is sent until the returned Call is executed or
 * enqueued. A Call runs only once, so a retry needs clone(). Several methods share one action and
 * differ only in the fields callers put in the map and the bean they read back.
 */
package com.dorvavia.chat.constants;

import com.example.library.net.BaseBean;
import com.dorvavia.chat.bean.AddMediaRecorder;
import com.dorvavia.chat.bean.AddMoudle;
import com.dorvavia.chat.bean.AddQuickReply;
import com.dorvavia.chat.bean.CallGroupVideo;
import com.dorvavia.chat.bean.ChatDeleteMessage;
import com.dorvavia.chat.bean.ChatGroupVideoBean;
import com.dorvavia.chat.bean.ChatInfo;
import com.dorvavia.chat.bean.ChoiceGroupMember;
import com.dorvavia.chat.bean.ChoiceGroupMemberSubmit;
import com.dorvavia.chat.bean.ConfirmMedia;
import com.dorvavia.chat.bean.DeleteReplay;
import com.dorvavia.chat.bean.DeleteTempMedia;
import com.dorvavia.chat.bean.EditTempMedia;
import com.dorvavia.chat.bean.EndVideoOrAudio;
import com.dorvavia.chat.bean.FinishConsultationPlan;
import com.dorvavia.chat.bean.GetLastNewsType;
import com.dorvavia.chat.bean.GiveCount;
import com.dorvavia.chat.bean.GiveCountInfo;
import com.dorvavia.chat.bean.GroupVideoMoreMember;
import com.dorvavia.chat.bean.HomePersonInfo;
import com.dorvavia.chat.bean.LastDiease;
import com.dorvavia.chat.bean.LastPatient;
import com.dorvavia.chat.bean.MediaList;
import com.dorvavia.chat.bean.MediaUseBean;
import com.dorvavia.chat.bean.PatchTimeInfo;
import com.dorvavia.chat.bean.PatintInfo;
import com.dorvavia.chat.bean.QuickReplyList;
import com.dorvavia.chat.bean.ReceiveMessageBean;
import com.dorvavia.chat.bean.ReviceVideoGroupInfoBean;
import com.dorvavia.chat.bean.SendAudioReceive;
import com.dorvavia.chat.bean.SendMoudle;
import com.dorvavia.chat.bean.SendTextReceive;
import com.dorvavia.chat.bean.SignListBean;
import com.dorvavia.chat.bean.TemplateMedia;
import com.dorvavia.chat.bean.UpdateMoudleName;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;

/**
 * @Describe 网络请求接口类
 */
public interface IRetrofit {
    /**
     * Every form method puts each map entry into the body as one field, with the value turned to
     * text by Retrofit's string conversion. A null key or null value makes Retrofit throw
     * IllegalArgumentException while the request is built, so callers must leave absent parameters
     * out of the map.
     */
    @FormUrlEncoded
    @POST("index.php?a=getNewsMouldList&c=chat")
    Call<QuickReplyList> quickReplay(@FieldMap Map<String, Object> params);

    /**
     * addQuickReply and deleteReplay post to the same editNewsMould action, so only the fields the
     * caller puts in params and the response bean differ between them.
     */
    @FormUrlEncoded
    @POST("index.php?a=editNewsMould&c=chat")
    Call<AddQuickReply> addQuickReply(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("index.php?a=editNewsMould&c=chat")
    Call<DeleteReplay> deleteReplay(@FieldMap Map<String, Object> params);

    /**
     * Posts to the same chatChangeUser action as haveRead. This one parses the reply into
     * LastPatient, while haveRead reads it only as a BaseBean.
     */
    @FormUrlEncoded
    @POST("index.php?a=chatChangeUser&c=chat")
    Call<LastPatient> lastPatient(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("index.php?a=getLastDia&c=patient")
    Call<LastDiease> lastDiease(@FieldMap Map<String, Object> params);

    /**
     * The sendChat action is shared by sendTextReceive, sendMoudle and uploadFile. The first two
     * send url-encoded forms and read different beans; uploadFile sends multipart.
     */
    @FormUrlEncoded
    @POST("index.php?a=sendChat&c=chat")
    Call<SendTextReceive> sendTextReceive(@FieldMap Map<String, Object> params);

    /**
     * Posts to drawSendNews while chatDeleteMessage posts to delNews. Both read ChatDeleteMessage,
     * so one response handler can serve either call.
     */
    @FormUrlEncoded
    @POST("index.php?a=drawSendNews&c=chat")
    Call<ChatDeleteMessage> chatrebackMessage(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("index.php?a=delNews&c=chat")
    Call<ChatDeleteMessage> chatDeleteMessage(@FieldMap Map<String, Object> params);

    /**
     * Posts to inviteMember but reads the same ReviceVideoGroupInfoBean as the two
     * getGroupMemberInfo calls below.
     */
    @FormUrlEncoded
    @POST("index.php?a=inviteMember&c=consultation")
    Call<ReviceVideoGroupInfoBean> getmorelist(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("index.php?a=getGroupMemberInfo&c=consultation")
    Call<ReviceVideoGroupInfoBean> getVideoInfo(@FieldMap Map<String, Object> params);

    /**
     * Same action, parameter style and response type as getVideoInfo, giving a second Call factory
     * for that endpoint.
     */
    @FormUrlEncoded
    @POST("index.php?a=getGroupMemberInfo&c=consultation")
    Call<ReviceVideoGroupInfoBean> getVideoInfoA(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("index.php?a=getHandTime&c=chat")
    Call<PatchTimeInfo> getTime(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("index.php?a=sendChat&c=chat")
    Call<SendMoudle> sendMoudle(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("index.php?a=EndConsultation&c=consultation")
    Call<FinishConsultationPlan> finishconsultationplan(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("index.php?a=getOnmedUserInfo&c=patient")
    Call<PatintInfo> patientInfo(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("index.php?a=getDoctorInfo&c=person")
    Call<HomePersonInfo> homePersion(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("index.php?a=getGroupMemberList&c=consultation")
    Call<GroupVideoMoreMember> groupvideomore(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("index.php?a=getAllChatRecord&c=chat")
    Call<ReceiveMessageBean> historyMessage(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("index.php?a=addMsgUserCount&c=chat")
    Call<GiveCount> giveCount(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("index.php?a=getBasicsInfo&c=chat")
    Call<GiveCountInfo> giveCountInfo(@FieldMap Map<String, Object> params);

    /**
     * Differs from giveCountInfo only in the action name and parses into the same GiveCountInfo
     * bean. Switching between them leaves the caller's parsing unchanged.
     */
    @FormUrlEncoded
    @POST("index.php?a=getNewBasicsInfo&c=chat")
    Call<GiveCountInfo> giveNewCountInfo(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("index.php?a=getOnmedWarn&c=chat")
    Call<ConfirmMedia> confimMedia(@FieldMap Map<String, Object> params);

    /**
     * From here on, the endpoints sit under ysd.php and use upper-case C and A query keys rather
     * than a and c. Retrofit resolves both kinds of relative path against the base URL given to
     * its builder.
     */
    @FormUrlEncoded
    @POST("ysd.php?C=Ysd&A=addCf")
    Call<AddMediaRecorder> addMediaRecorder(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("ysd.php?C=Ysd&A=getMedMb")
    Call<TemplateMedia> templateMedia(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("ysd.php?C=Ysd&A=deleteMb")
    Call<DeleteTempMedia> deleteTemp(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("ysd.php?C=Ysd&A=getmedList")
    Call<MediaList> mediaList(@FieldMap Map<String, Object> params);

    /**
     * Reads the same MediaList bean as mediaList but from the getCfCopy action, so both replies
     * can go through the same list handling.
     */
    @FormUrlEncoded
    @POST("ysd.php?C=Ysd&A=getCfCopy")
    Call<MediaList> mediaCfList(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("ysd.php?C=Ysd&A=addMb")
    Call<AddMoudle> addMoudle(@FieldMap Map<String, Object> params);


    @FormUrlEncoded
    @POST("ysd.php?C=Ysd&A=editMbName")
    Call<UpdateMoudleName> updateMoudleName(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("ysd.php?C=Ysd&A=getMedMsg")
    Call<MediaUseBean> mediaUse(@FieldMap Map<String, Object> params);


    @FormUrlEncoded
    @POST("ysd.php?C=Ysd&A=editMbMed")
    Call<EditTempMedia> editTempMedia(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("index.php?a=pushVideoKey&c=alistar")
    Call<ChatInfo> videoInfo(@FieldMap Map<String, Object> params);

    /**
     * videoInfo posts to pushVideoKey and chatInfo to creatVideoKey, and both parse into ChatInfo.
     */
    @FormUrlEncoded
    @POST("index.php?a=creatVideoKey&c=alistar")
    Call<ChatInfo> chatInfo(@FieldMap Map<String, Object> params);

    /**
     * startCall, refuseCall, endCall and cancelCall read only BaseBean, so callers get just the
     * fields that class defines.
     */
    @FormUrlEncoded
    @POST("index.php?a=startCall&c=alistar")
    Call<BaseBean> startCall(@FieldMap Map<String, Object> params);

    /**
     * Posts to the order controller's endPlanServer action yet parses into GetLastNewsType, the
     * same bean as getlastnewstype.
     */
    @FormUrlEncoded
    @POST("index.php?a=endPlanServer&c=order")
    Call<GetLastNewsType> updateplanserver(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("index.php?a=endCall&c=alistar")
    Call<EndVideoOrAudio> endVideoOrAudio(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("index.php?a=refuseVideo&c=alistar")
    Call<BaseBean> refuseCall(@FieldMap Map<String, Object> params);

    /**
     * Same endCall action as endVideoOrAudio. This variant reads only BaseBean instead of
     * EndVideoOrAudio.
     */
    @FormUrlEncoded
    @POST("index.php?a=endCall&c=alistar")
    Call<BaseBean> endCall(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("index.php?a=cancelCall&c=alistar")
    Call<BaseBean> cancelCall(@FieldMap Map<String, Object> params);

    /**
     * Reads the same ChatGroupVideoBean as getVideoToken, which posts to the consultation
     * controller instead of alistar.
     */
    @FormUrlEncoded
    @POST("index.php?a=creatNewVideoKey&c=alistar")
    Call<ChatGroupVideoBean> creatNewKey(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("index.php?a=chatChangeUser&c=chat")
    Call<BaseBean> haveRead(@FieldMap Map<String, Object> params);

    /**
     * This method and the six other group-video calls in this interface (cancel, exit, end,
     * refuse, start, update member) all parse into CallGroupVideo, so one handler can read every
     * group-call reply.
     */
    @FormUrlEncoded
    @POST("index.php?a=IfCallVideo&c=consultation")
    Call<CallGroupVideo> ifgroupcall(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("index.php?a=cancelGroupVideo&c=consultation")
    Call<CallGroupVideo> groupcancelCall(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("index.php?a=updateStartCancel&c=consultation")
    Call<CallGroupVideo> groupexitCall(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("index.php?a=endGroupVideo&c=consultation")
    Call<CallGroupVideo> groupendCall(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("index.php?a=getPlanGroup&c=consultation")
    Call<ChoiceGroupMember> choicegroupmember(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("index.php?a=startConversation&c=consultation")
    Call<ChoiceGroupMemberSubmit> choicegroupmembersubmit(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("index.php?a=refuseGroupVideo&c=consultation")
    Call<CallGroupVideo> grouprefuseCall(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("index.php?a=startGroupVideo&c=consultation")
    Call<CallGroupVideo> groupstartCall(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("index.php?a=updateNotCallVideo&c=consultation")
    Call<CallGroupVideo> groupupdatemember(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("index.php?a=GetLastNewsType&c=chat")
    Call<GetLastNewsType> getlastnewstype(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("index.php?a=creatGroupVideoKey&c=consultation")
    Call<ChatGroupVideoBean> getVideoToken(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("index.php?a=lookSignImg&c=person")
    Call<SignListBean> signList(@FieldMap Map<String, Object> params);

    /**
     * Reads the same GiveCount bean as giveCount, but from the order controller's creatPatchPlan
     * action.
     */
    @FormUrlEncoded
    @POST("index.php?a=creatPatchPlan&c=order")
    Call<GiveCount> setNewPlan(@FieldMap Map<String, Object> params);

    @Multipart
    @POST("index.php?a=sendChat&c=chat")
    Call<SendAudioReceive> uploadFile(@PartMap Map<String, RequestBody> params, @Part MultipartBody.Part file);


}
