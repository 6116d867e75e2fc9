package network3;

import java.io.File;
import java.io.IOException;

import retrofit2.Response;

import rx.Observable;

/**
 * 用途：上传文件的api
 */


public interface UploadService {


    /**
     * 上传文件
     *
     * @param url      请求路径
     * @param bodyName 请求文件名字
     * @param fileType 请求文件类型
     * @param file     请求文件对象
     * @return 请求结果
     */
    Response upload(String url, String bodyName, String fileType, File file) throws IOException;

    /**
     * 上传文件
     *
     * @param url      请求路径
     * @param bodyName 请求文件名字
     * @param fileType 请求文件类型
     * @param page     页码
     * @return 请求结果通过回调
     */
    Observable<String> load(String url, String bodyName, String fileType, int page);

}
