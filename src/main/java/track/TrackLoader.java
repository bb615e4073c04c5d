/*
 * Builds an in-memory movie from an ISO media source. parseTracks reads the box tree, adds one
 * track per track box with the track type chosen by its protection scheme, and copies the movie
 * header's matrix. parseFile opens a file source for a path and hands it to parseTracks.
 */
package track;

import com.coremedia.iso.IsoFile;
import com.coremedia.iso.boxes.SchemeTypeBox;
import com.coremedia.iso.boxes.TrackBox;

import com.googlecode.mp4parser.DataSource;
import com.googlecode.mp4parser.FileDataSourceImpl;

import com.googlecode.mp4parser.authoring.CencMp4TrackImplImpl;
import com.googlecode.mp4parser.authoring.Movie;
import com.googlecode.mp4parser.authoring.Mp4TrackImpl;

import com.googlecode.mp4parser.util.Path;

import java.io.File;
import java.io.IOException;

/**
 * Reads the tracks of an ISO media source into a track list.
 */
public class TrackLoader {
    public static Movie parseTracks(DataSource dataSource) throws IOException {
        IsoFile isoFile = new IsoFile(dataSource);

        Movie trackList = new Movie();
        for (TrackBox trackBox : isoFile.getMovieBox().getBoxes(TrackBox.class)) {
            // The path walks down from the sample description's first encrypted entry to its
            // scheme box. When no such chain exists, the result is null and the track is treated
            // as plain.
            SchemeTypeBox sinf = (SchemeTypeBox) Path.getPath(trackBox, "mdia[0]/minf[0]/stbl[0]/stsd[0]/enc.[0]/sinf[0]/schm[0]");
            // Tracks protected with the cenc or cbc1 scheme get the encrypted track type.
            if (sinf != null && (sinf.getSchemeType().equals("cenc") || sinf.getSchemeType().equals("cbc1"))) {
                // Each track is named after the source text and its track id; for example, source
                // text "clip" and id 2 give "clip[2]".
                trackList.addTrack(new CencMp4TrackImplImpl(dataSource.toString() + "["+trackBox.getTrackHeaderBox().getTrackId() +"]", trackBox));
            } else {
                trackList.addTrack(new Mp4TrackImpl(dataSource.toString() + "["+trackBox.getTrackHeaderBox().getTrackId() +"]", trackBox));
            }
        }
        trackList.setMatrix(isoFile.getMovieBox().getMovieHeaderBox().getMatrix());
        return trackList;
    }

    public static Movie parseFile(String path) throws IOException {
        FileDataSourceImpl fileDataSource = new FileDataSourceImpl(new File(path));
        try {
            return parseTracks(fileDataSource);
        } catch (IOException e) {
            // The source is closed only when parsing fails; on success it is left open.
            fileDataSource.close();
            throw e;
        }
    }
}
