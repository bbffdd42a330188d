/*
 * Gson target for a reply wrapped in a top-level Response object that carries a request id and
 * either a result image string or an Error with a code and message. The capitalised field names
 * are the JSON keys themselves, since no SerializedName is used.
 */
package com.velvovan.idphotobeautyedition.mvp.model.entity.resp;

public class BeautyResp {


    private ResponseBean Response;

    public ResponseBean getResponse() {
        return Response;
    }

    public void setResponse(ResponseBean Response) {
        this.Response = Response;
    }

    public static class ResponseBean {

        /**
         * Inside ResponseBean the type name Error resolves to the nested class, not
         * java.lang.Error, which is why the accessors spell out ResponseBean.Error.
         */
        private Error Error;
        private String RequestId;
        private String ResultImage;

        public ResponseBean.Error getError() {
            return Error;
        }

        public void setError(ResponseBean.Error Error) {
            this.Error = Error;
        }

        public String getRequestId() {
            return RequestId;
        }

        public void setRequestId(String RequestId) {
            this.RequestId = RequestId;
        }

        public String getResultImage() {
            return ResultImage;
        }

        public void setResultImage(String resultImage) {
            ResultImage = resultImage;
        }

        public static class Error {

            private String Code;
            private String Message;

            public String getCode() {
                return Code;
            }

            public void setCode(String Code) {
                this.Code = Code;
            }

            public String getMessage() {
                return Message;
            }

            public void setMessage(String Message) {
                this.Message = Message;
            }
        }
    }
}
