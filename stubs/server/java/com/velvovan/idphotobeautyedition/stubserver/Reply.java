// Stand-in backend (stubs/server): an HTTP reply of the stand-in server.
package com.velvovan.idphotobeautyedition.stubserver;

final class Reply {
    final int status;
    final String contentType;
    final byte[] body;

    Reply(int status, String contentType, byte[] body) {
        this.status = status;
        this.contentType = contentType;
        this.body = body;
    }

    static Reply json(Object value) {
        return json(200, value);
    }

    static Reply json(int status, Object value) {
        return new Reply(status, "application/json; charset=utf-8", StubServer.utf8(Backend.GSON.toJson(value)));
    }
}
