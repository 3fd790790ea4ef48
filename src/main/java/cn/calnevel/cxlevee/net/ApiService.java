/*
 * Declares the Retrofit endpoint contract for the app's backend. Each method maps one HTTP GET or
 * POST to a relative path and binds its arguments as path segments, query parameters, a raw
 * request body or a multipart part. It returns an RxJava Observable that emits the decoded
 * response. Some endpoints wrap their payload in BaseResponse, sometimes with a PageResponse page
 * inside, while others decode straight into a DTO, list, map or String, so callers must unwrap
 * according to each declared type. POST bodies arrive as prebuilt RequestBody objects, so
 * serialisation is the caller's job. The base URL and converters come from the Retrofit instance
 * that creates the implementation.
 */
package cn.calnevel.cxlevee.net;

import cn.calnevel.cxlevee.bean.base.BaseResponse;
import cn.calnevel.cxlevee.bean.base.PageResponse;
import cn.calnevel.cxlevee.bean.bean.PostResponse;
import cn.calnevel.cxlevee.bean.bean.SafetyCheckTreeBean;
import cn.calnevel.cxlevee.bean.dto.AuthDto;
import cn.calnevel.cxlevee.bean.dto.BidSectionDto;
import cn.calnevel.cxlevee.bean.dto.HardContractSource;
import cn.calnevel.cxlevee.bean.dto.HardContractUser;
import cn.calnevel.cxlevee.bean.dto.HardSource;
import cn.calnevel.cxlevee.bean.dto.HazardPatrolDto;
import cn.calnevel.cxlevee.bean.dto.HazardRecordDto;
import cn.calnevel.cxlevee.bean.dto.MapDto;
import cn.calnevel.cxlevee.bean.dto.OrgBiddingDto;
import cn.calnevel.cxlevee.bean.dto.OrgDto;
import cn.calnevel.cxlevee.bean.dto.OssTokenDto;
import cn.calnevel.cxlevee.bean.dto.PatrolDto;
import cn.calnevel.cxlevee.bean.dto.ProblemStatisticsDto;
import cn.calnevel.cxlevee.bean.dto.SafetyPatrolProblemDto;
import cn.calnevel.cxlevee.bean.dto.SafetyPatrolTaskCalendarDto;
import cn.calnevel.cxlevee.bean.dto.SafetyPatrolTaskDto;
import cn.calnevel.cxlevee.bean.dto.UpdateDTO;
import cn.calnevel.cxlevee.bean.dto.UserDto;
import cn.calnevel.cxlevee.bean.dto.UserOrgDto;
import cn.calnevel.cxlevee.bean.dto.WbsDto;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface ApiService {
    @GET("contract/contract/section/permission")
    Observable<BaseResponse<List<BidSectionDto>>> getSectionPermission();

    /**
     * Mixes binding styles: userId fills the {userId} path segment, while ProjectId and
     * HazardState become query parameters. status is a primitive int, so it is always sent, 0
     * included.
     */
    @GET("safety/hazzardRelateUser/source/{userId}")
    Observable<PatrolDto> getHazardList(@Query("ProjectId") String projectId, @Path("userId") String userId, @Query("HazardState") int status);

    @GET("sys/org")
    Observable<List<OrgDto>> getOrgTree(@Query("parentId") int parentId);

    @GET("business/bidding/orgs/{bidding}")
    Observable<OrgBiddingDto> getOrgBidding(@Path("bidding") String bidding);

    /**
     * Both arguments are path segments, giving source/{bidding}/{userId}; bidding is a long here
     * but a String in getOrgBidding.
     */
    @GET("safety/hazzardRelateUser/source/{bidding}/{userId}")
    Observable<List<HardSource>> hazardRelateUserSource(@Path("bidding") long bidding, @Path("userId") String userId);

    /**
     * Paging is caller-driven: pageIndex and pageSize are always sent, and the page decodes into a
     * single UserDto.
     */
    @GET("sys/users")
    Observable<UserDto> getUsers(
            @Query("pageIndex") int pageIndex,
            @Query("pageSize") int pageSize);

    @GET("business/section/permission")
    Observable<BaseResponse<List<BidSectionDto>>> getBusinessSectionPermission();

    /**
     * The body is sent as given, so the caller sets its media type and content; the reply decodes
     * into PostResponse rather than a BaseResponse wrapper.
     */
    @POST("safety/hazzard/app")
    Observable<PostResponse> postHazardRecordSave(@Body RequestBody requestBody);

    /**
     * Multipart makes the request multipart/form-data, and the single MultipartBody.Part must
     * already carry its form name and file body; the reply is decoded as a plain String.
     */
    @Multipart()
    @POST("sys/oss/upload")
    Observable<String> upload(@Part MultipartBody.Part file);

    @GET("api/dict_val/map")
    Observable<MapDto> getMap(
            @Query("dictId") int dictId,
            @Query("dictSign") String dictSign,
            @Query("pageIndex") int pageIndex,
            @Query("pageSize") int pageSize);

    /**
     * Credentials travel in the raw body. Each subscription to the returned Observable sends a
     * fresh request, so subscribing twice authenticates twice.
     */
    @POST("auth")
    Observable<AuthDto> postAuth(@Body RequestBody requestBody);

    /**
     * month is passed through as a string in whatever form the server expects. userId narrows this
     * comparison, while hazardContrastUser below takes no user filter.
     */
    @GET("safety/hazzard/app/record/web/contrast/source")
    Observable<BaseResponse<List<HardContractSource>>> hazardContrastSource(@Query("biddingId") long biddingId, @Query("month") String month, @Query("userId") String userId);

    @GET("safety/hazzard/app/record/web/contrast/user")
    Observable<BaseResponse<HardContractUser>> hazardContrastUser(@Query("biddingId") long biddingId, @Query("month") String month);

    @GET("HazardRecord/HazardRecordDetail")
    Observable<HazardRecordDto> getHazardRecordDetail(@Query("id") String id);

    /**
     * These query keys are case-sensitive and differ from the camelCase keys used elsewhere.
     */
    @GET("HazardRecord/HazardRecordList")
    Observable<HazardPatrolDto> getHazardRecordList(
            @Query("ProjectId") String ProjectId,
            @Query("PatrolUserId") String PatrolUserId,
            @Query("BegTime") String BegTime,
            @Query("EndTime") String EndTime,
            @Query("OrderByList") String OrderByList
    );

    /**
     * Adds an Accept: application/json header to this request only, alongside any headers set on
     * the client.
     */
    @GET("sys/oss/create/credentials")
    @Headers({"Accept: application/json"})
    Observable<OssTokenDto> getOssToken();

    @GET("quality/wbs")
    Observable<BaseResponse<List<WbsDto>>> getWbs(@Query("sectionId") String sectionId);

    /**
     * The leading slash makes Retrofit resolve this path against the host of the base URL,
     * dropping any base path. The query string is fixed in the annotation, so the call takes no
     * arguments.
     */
    @GET("/vrs/project/details?id=146")
    @Headers({"Accept: application/json"})
    Observable<UpdateDTO> getUpdate();

    /**
     * orgTypeList is one query string, so several types must be joined by the caller. The reply
     * decodes into a map from a string key to a list of users.
     */
    @GET("sys/users/usersByFirstOrg")
    Observable<Map<String , List<UserOrgDto>>> getUsersByFirstOrg(
            @Query("orgTypeList") String orgTypeList
    );

    /**
     * Creation returns the saved task inside BaseResponse, while the update endpoint below returns
     * an Object payload, so only its wrapper fields are typed.
     */
    @POST("safety/patrol/task")
    Observable<BaseResponse<SafetyPatrolTaskDto>> postSafetyPatrolTask(@Body RequestBody requestBody);

    @POST("safety/patrol/task/update")
    Observable<BaseResponse<Object>> upSafetyPatrolTask(@Body RequestBody requestBody);

    @GET("safety/patrol/task/calendar")
    Observable<List<SafetyPatrolTaskCalendarDto>> getSafetyPatrolTaskCalendar(@Query("month") String month, @Query("sectionId") String sectionId);

    /**
     * The id is substituted into the path, so Retrofit URL-encodes it as a single segment.
     */
    @GET("safety/patrol/task/{id}")
    Observable<BaseResponse<SafetyPatrolTaskDto>> getSafetyPatrolTaskById(@Path("id") String id);

    @GET("safety/patrol/task//remove/{id}")
    Observable<BaseResponse<Object>> delSafetyPatrolTask(@Path("id") String id);

    /**
     * Retrofit drops String filters left null from the query. The int paging values and the three
     * boolean flags are always sent, false included, so the server always receives
     * excludeUnRectify, relatedMe and postponed.
     */
    @GET("safety/patrol/problem")
    Observable<BaseResponse<PageResponse<SafetyPatrolProblemDto>>> getSafetyPatrolProblem(
            @Query("taskId") String taskId,
            @Query("sectionId") String sectionId,
            @Query("problemType") String problemType,
            @Query("patrolStatus") String patrolStatus,
            @Query("pageIndex") int pageIndex,
            @Query("pageSize") int pageSize,
            @Query("sortField") String sortField,
            @Query("sortOrder") String sortOrder,
            @Query("excludeUnRectify") boolean excludeUnRectify,
            @Query("relatedMe") boolean relatedMe,
            @Query("postponed") boolean postponed);

    /**
     * As with the problem list, null String filters are omitted, and results arrive one page at a
     * time as a PageResponse inside BaseResponse.
     */
    @GET("safety/patrol/task")
    Observable<BaseResponse<PageResponse<SafetyPatrolTaskDto>>> getSafetyPatrolTask(
            @Query("sectionId") String sectionId,
            @Query("patrolType") String patrolType,
            @Query("year") String year,
            @Query("month") String month,
            @Query("exist") String exist,
            @Query("pageIndex") int pageIndex,
            @Query("pageSize") int pageSize,
            @Query("sortField") String sortField,
            @Query("sortOrder") String sortOrder);

    /**
     * Removal is a GET with the id in the path, like delSafetyPatrolTask; the Object payload
     * leaves only the wrapper typed.
     */
    @GET("safety/patrol/problem/remove/{id}")
    Observable<BaseResponse<Object>> delSafetyPatrolProblem(@Path("id") String id);

    @POST("safety/patrol/problem")
    Observable<BaseResponse<SafetyPatrolProblemDto>> postSafetyPatrolProblem(@Body RequestBody requestBody);

    /**
     * Postpone statistics come back as a String payload, unlike the structured
     * ProblemStatisticsDto of the next endpoint.
     */
    @GET("safety/patrol/problem/postpone/statistics")
    Observable<BaseResponse<String>> getSafetyPatrolProblemPostponeStatistics(@Query("sectionId") String sectionId);

    @GET("safety/patrol/problem/statistics")
    Observable<BaseResponse<ProblemStatisticsDto>> getSafetyPatrolProblemStatistics(@Query("sectionId") String sectionId);

    @GET("safety/check/list/tree")
    Observable<BaseResponse<List<SafetyCheckTreeBean>>> getSafetyCheckListTree(
            @Query("orgType") String orgType,
            @Query("problemType") String problemType);

    /**
     * Posts a prebuilt body and returns a SafetyPatrolProblemDto in the same wrapper as
     * postSafetyPatrolProblem.
     */
    @POST("safety/patrol/problem/saveFeedDate")
    Observable<BaseResponse<SafetyPatrolProblemDto>> postSafetyPatrolProblemFeedDate(@Body RequestBody requestBody);
}
