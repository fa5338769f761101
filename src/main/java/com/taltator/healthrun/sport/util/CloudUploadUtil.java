/*
 * Uploads one recorded workout as a multipart POST and returns the server's "result" code. It
 * reads the workout row, its GPS detail points and its step samples from local tables, lists the
 * photos in the workout's external-storage folder, and flattens everything into form fields plus
 * photo file parts. Instances come from getInstance, which sets the static context and score
 * fields once; the upload itself opens its tables with the context passed to it. The upload method
 * is synchronized on the single instance, so uploads through it run one at a time. Failures are
 * rethrown unchanged.
 */
package com.taltator.healthrun.sport.util;

import android.app.Activity;
import android.content.Context;
import android.os.Environment;

import com.taltator.healthrun.sport.app.Constant;
import com.taltator.healthrun.sport.db.ActionDetailTable;
import com.taltator.healthrun.sport.db.ActionLstTable;
import com.taltator.healthrun.sport.db.ActionStepTable;
import com.taltator.healthrun.sport.enity.ActionDetail;
import com.taltator.healthrun.sport.enity.ActionLst;
import com.taltator.healthrun.sport.enity.ActionStep;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONObject;

/**
 * 云上传帮助类
*/
public class CloudUploadUtil {
	private static final CommonLog log = LogFactory.createLog();
	
	/**
	 * Shared static, overwritten with the current workout's folder on each upload.
	 */
	private static String path_picture;
	private static String scoreNumber;
	
	private static Context context;
	private static Activity activity;
	private static CloudUploadUtil cloudUploadUtil = null;
	
	private CloudUploadUtil(){}
	
	/**
	 * Only the first call stores the application context; the activity is not kept, and the
	 * arguments of later calls are ignored.
	 */
	public static CloudUploadUtil getInstance(Context mcontext,Activity structureActivity){
		if(cloudUploadUtil==null){
			cloudUploadUtil = new CloudUploadUtil();
			// A null argument leaves the stored context null.
			context =  mcontext != null ? mcontext.getApplicationContext() : null;
			scoreNumber = "";
			activity = null;
		}
		return cloudUploadUtil;
	}
	
	/**
	 * 上传一次运动的记录、轨迹、步数及图片，返回服务器的result
	 */
	public synchronized String sendDataByHttpClientPost(Context mcontext, String address, String member_id, String action_id){
		try {
			String action_result_return = null;
			
			ActionLstTable actionLstTable = new ActionLstTable(mcontext);
			ActionDetailTable actionDetailTable = new ActionDetailTable(mcontext);
			ActionStepTable actionStepTable = new ActionStepTable(mcontext);
			
			int action_mode;
			String action_type;
			String test_method;
			float distance;
			int seconds;
			int calorie;
			int step;
			String start_time;
			int score;
			int photo_num = 0;
			
			ActionLst actionLst = new ActionLst();
			// The new ActionLst is replaced by the query result, whose fields feed the scalar form
			// values below.
			actionLst = actionLstTable.queryData(member_id, action_id);
			
			action_mode = actionLst.getAction_mode();
			action_type = actionLst.getAction_type();
			test_method = actionLst.getTest_method();
			distance = actionLst.getDistance();
			seconds = actionLst.getSeconds();
			calorie = actionLst.getCalorie();
			step = actionLst.getStep();
			start_time = actionLst.getStart_time();
			score = actionLst.getScore();//查询数据库读取分数
			
			// Photos are read from <external storage>/HealthRun/<member_id>/<action_id>.
			path_picture = Environment.getExternalStorageDirectory().getAbsolutePath()
					+ File.separator + "HealthRun/" + member_id + "/" + action_id;
			ArrayList<String> listPhotoName = PictureUtil.getImageNames(path_picture);

			// A null name list from PictureUtil is treated as no photos, so photo_num is 0.
			if (listPhotoName != null) {
				photo_num = listPhotoName.size();
			} else {
				photo_num = 0;
			}
			
			List<File> listPhotoFile = new ArrayList<File>();
			for (int i = 0; i < photo_num; i++) {
				listPhotoFile.add(new File(path_picture + "/" + listPhotoName.get(i)));			
			}
			
			ArrayList<ActionDetail> listDetail = new ArrayList<ActionDetail>();
			listDetail = actionDetailTable.queryData(action_id);
			// The detail rows are split into four parallel string lists, where index i in each
			// list comes from the same row.
			int detailCount = listDetail.size();
			List<String> listDetailRecordNo = new ArrayList<String>();
			List<String> listDetailRecordTime = new ArrayList<String>();
			List<String> listDetailLon = new ArrayList<String>();
			List<String> listDetailLat = new ArrayList<String>();
			for (int i = 0; i < detailCount; i++) {
				// Numbers become text by concatenation, e.g. lon 116.3 becomes "116.3".
				listDetailRecordNo.add(listDetail.get(i).getRecord_no() + "");
				listDetailRecordTime.add(listDetail.get(i).getRecord_time());
				listDetailLon.add(listDetail.get(i).getLon() + "");
				listDetailLat.add(listDetail.get(i).getLat() + "");
			}
			
			ArrayList<ActionStep> liststep = actionStepTable.queryData(action_id); 
			int stepCount = liststep.size();

			List<String> listStepRecordNo = new ArrayList<String>();
			List<String> listStepRecordTime = new ArrayList<String>();
			List<String> listStep = new ArrayList<String>();
			for (int i = 0; i < stepCount; i++) {
				listStepRecordNo.add(liststep.get(i).getRecord_no() + "");
				listStepRecordTime.add(liststep.get(i).getRecord_time());
				listStep.add(liststep.get(i).getStep() + "");

			}
			
			// Scalar fields go into listParams first, and photos go into a separate map of file
			// parts.
			List<NameValuePair> listParams = new ArrayList<NameValuePair>();
			Map<String, File> photofiles = new HashMap<String, File>();
			
			listParams.add(new BasicNameValuePair("member_id", member_id));
			listParams.add(new BasicNameValuePair("action_id", action_id));
			listParams.add(new BasicNameValuePair("action_mode", action_mode + ""));
			listParams.add(new BasicNameValuePair("action_type", action_type));
			listParams.add(new BasicNameValuePair("test_method", test_method));
			listParams.add(new BasicNameValuePair("distance", distance + ""));
			listParams.add(new BasicNameValuePair("seconds", seconds + ""));
			listParams.add(new BasicNameValuePair("calorie", calorie + ""));
			listParams.add(new BasicNameValuePair("step", step + ""));
			listParams.add(new BasicNameValuePair("start_time", start_time));
			listParams.add(new BasicNameValuePair("score", score + ""));
			listParams.add(new BasicNameValuePair("photo_num", photo_num + ""));
			
			if (listPhotoFile != null) {
				// Photos are keyed photo1 to photoN in listing order, e.g. three files give
				// photo1, photo2 and photo3, matching photo_num.
				for (int i = 0; i < listPhotoFile.size(); i++) {
					String picturePath = listPhotoFile.get(i).getPath();
					log.i("服务类 图片路径Service _ PicPath =" + picturePath);
					photofiles.put("photo"+(i+1), new File(listPhotoFile.get(i).getPath()));
				}
			}

			for (int i = 0; i < listDetailRecordNo.size(); i++) {
				// Each GPS point adds four indexed fields, e.g. two points give record_no[0],
				// record_no[1], lat[0], lat[1] and so on.
				listParams.add(new BasicNameValuePair("record_no" + "[" + i + "]" , listDetailRecordNo.get(i)));
				listParams.add(new BasicNameValuePair("record_time" + "[" + i + "]" , listDetailRecordTime.get(i)));
				listParams.add(new BasicNameValuePair("lon" + "[" + i + "]" , listDetailLon.get(i)));
				listParams.add(new BasicNameValuePair("lat" + "[" + i + "]" , listDetailLat.get(i)));
			}
			for (int i = 0; i < listStepRecordNo.size(); i++) {
				// Step samples use the accelero_ prefix, so their indexes do not clash with the
				// GPS fields.
				listParams.add(new BasicNameValuePair("accelero_record_no"	+ "[" + i + "]", listStepRecordNo.get(i)));
				listParams.add(new BasicNameValuePair("accelero_record_time"	+ "[" + i + "]", listStepRecordTime.get(i)));
				listParams.add(new BasicNameValuePair("accelero_step" + "[" + i + "]", listStep.get(i)));
			}
			
			
			JSONObject json = null;
			
			// This request uses the upload timeout constant for both timeouts.
			String response = HttpUtil.postMutiPart(Constant.UPLOAD_TIME_OUT, Constant.UPLOAD_TIME_OUT, address, listParams, photofiles);
			if (response == null) {
				throw new IllegalStateException("服务器状态异常");
			}
			json = new JSONObject(response);
			log.e(json.toString());
			// getString throws if the reply has no "result" key, and that exception reaches the
			// caller unchanged.
			action_result_return = json.getString("result");
			
			return action_result_return;
		} catch (Throwable e) {
			// rethrow never returns; the throw only satisfies the compiler's return check.
			throw rethrow(e);
		}
	}

	// 不包装，原样抛出受检异常
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// With T inferred as RuntimeException and the cast erased, checked exceptions pass through
		// undeclared and unwrapped.
		throw (T) thrown;
	}
}
