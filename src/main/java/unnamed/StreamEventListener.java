package unnamed;

import android.media.AudioTrack;

public final class StreamEventListener extends AudioTrack.StreamEventCallback {
    public final AudioHost owner;

    public StreamEventListener(final AudioHost owner) {
        super();

        this.owner = owner;
    }

    @Override
    public final void onDataRequest(
        AudioTrack audioTrack,
        int sizeInFrames
    ) {
      ( ( AudioSinkImpl ) this.owner.target )
          .eventHandler
          .post( -1, new AudioSinkEvent(14) );
    }

    @Override
    public final void onPresentationEnded( AudioTrack audioTrack ) {
        ( ( AudioSinkImpl ) this.owner.target )
            .eventHandler
            .post( -1, new AudioSinkEvent(15) );
    }

    @Override
    public final void onTearDown( AudioTrack audioTrack ) {
        ( ( AudioSinkImpl ) this.owner.target )
            .eventHandler
            .post( -1, new AudioSinkEvent(14) );
    }
}
