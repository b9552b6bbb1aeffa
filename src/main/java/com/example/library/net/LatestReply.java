package com.example.library.net;

/**
 * Hands on only the reply to the newest request made through it, so a slow reply to an older
 * search cannot replace the rows of a newer one.
 */
public class LatestReply {
    private int seq;

    public NetWorkListener to(final NetWorkListener listener) {
        final int mine = ++seq;
        return new NetWorkListener() {
            @Override
            public void Sucess(Object data) {
                if (mine == seq) {
                    listener.Sucess(data);
                }
            }

            @Override
            public void Fail(Object message) {
                if (mine == seq) {
                    listener.Fail(message);
                }
            }
        };
    }
}
