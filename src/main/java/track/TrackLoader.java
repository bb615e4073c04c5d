package track;

import d5.f0_2;
import d5.y_2;

import e7.e_2;
import e7.f;

import f7.b_2;
import f7.d_2;

import p7.h;

import java.io.File;
import java.io.IOException;

/**
 * Reads the tracks of an ISO media source into a track list.
 */
public class TrackLoader {
    /**
     * Read errors from the source propagate as IOException. No partial list is returned.
     */
    public static d_2 parseTracks(e_2 dataSource) throws IOException {
        c5.d_2 isoFile = new c5.d_2(dataSource);

        d_2 trackList = new d_2();
        // Every track box gets one entry, in the order the file lists them.
        for (f0_2 trackBox : isoFile.t().c(f0_2.class)) {
            y_2 sinf = (y_2) h.a(trackBox, "mdia[0]/minf[0]/stbl[0]/stsd[0]/enc.[0]/sinf[0]/schm[0]");
            // Tracks protected with the cenc or cbc1 scheme get the encrypted track type.
            if (sinf != null && (sinf.t().equals("cenc") || sinf.t().equals("cbc1"))) {
                // Both branches build the same label: the source's string form followed by a
                // bracketed suffix from the track box.
                trackList.a(new b_2(dataSource.toString() + "["+trackBox.w().A() +"]", trackBox));
            } else {
                trackList.a(new f7.e_2(dataSource.toString() + "["+trackBox.w().A() +"]", trackBox));
            }
        }
        trackList.h(isoFile.t().t().v());
        return trackList;
    }

    public static d_2 parseFile(String path) throws IOException {
        // Reads the file at path as the data source. Parsing is left to parseTracks.
        f fileDataSource = new f(new File(path));
        return parseTracks(fileDataSource);
    }
}
