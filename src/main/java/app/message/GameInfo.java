/*
 * Builds a GameInfo from the command 2573 reply. It combines the id, type, name and detail read
 * from the stream with a team name that the caller supplies rather than one read from the stream.
 */
package app.message;

import app.common.text.DataStringReader;

import java.io.DataInputStream;

/**
 * 解析命令 2573 返回的数据
 */
public class GameInfo {

	String gameId;
	String teamName;
	String gameName;
	String detail;
	byte type;

	public void setDetail(String detail) {
		this.detail = detail;
	}

	public void setGameId(String gameId) {
		this.gameId = gameId;
	}

	public void setGameName(String gameName) {
		this.gameName = gameName;
	}

	public void setTeamName(String teamName) {
		this.teamName = teamName;
	}

	public void setType(byte type) {
		this.type = type;
	}

	/**
	 * Returns null for a null stream or on a failure, and other commands return an empty object.
	 * The stream is not closed here, so the caller still owns it.
	 */
	public static GameInfo parse(DataInputStream bis, short cmd, String teamName) {
		if (bis == null)
			return null;

		try {
			GameInfo gameInfo = new GameInfo();
			if (cmd == 2573) {
				DataStringReader.readByteString(bis);
				gameInfo.setGameId(DataStringReader.readByteString(bis));
				gameInfo.setTeamName(teamName);
				// verify is given the stream between the id read and the type read, so moving this
				// call changes the stream position it works at.
				DataStringReader dr = new DataStringReader();
				dr.verify(bis, teamName);
				gameInfo.setType(bis.readByte());
				gameInfo.setGameName(DataStringReader.readByteString(bis));
				gameInfo.setDetail(DataStringReader.readByteString(bis));
			}
			return gameInfo;
		} catch (Exception e) {
			e.printStackTrace();
		}

		return null;
	}

}
