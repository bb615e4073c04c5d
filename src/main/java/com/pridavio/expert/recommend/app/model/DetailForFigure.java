/*
 * Models one response carrying an expert's chart detail: four header strings and a ResultEntity
 * payload. ResultEntity groups the expert's profile, with a nested hit summary, and two lists for
 * each of four lottery kinds: per-issue records of recent plans and the newest plan entries with
 * pricing and status fields. Every type is a mutable bean with no logic beyond get and set, so
 * values go in through setters and come out through getters unchanged. All nested classes are
 * static and Serializable, so the whole tree can be serialized as one object graph.
 */
package com.pridavio.expert.recommend.app.model;

import java.io.Serializable;
import java.util.List;

/**
 * 专家预测-中奖数据详情-图表数据
 * */
public class DetailForFigure implements Serializable{

	/**
	 * The four header strings are stored exactly as set; no member checks codes or descriptions,
	 * so deciding from resultCode whether the call succeeded is left to the caller.
	 */
	private String methodName;
	private String resultCode;
	private String resultDesc;
	private String serviceName;
	/**
	 * Null until setResult is called; a caller reaching into getResult().getExpertBaseInfo() and
	 * deeper must check each level, because nothing here creates nested objects.
	 */
	private ResultEntity result;
	/**
	 * Each getter returns its field directly with no defaulting, so an unset String reads as null.
	 */
	public String getMethodName() {
		return methodName;
	}
	/**
	 * Returns the same ResultEntity instance that was set, not a copy, so edits made through it
	 * change this response.
	 */
	public ResultEntity getResult() {
		return result;
	}
	public String getResultCode() {
		return resultCode;
	}
	public String getResultDesc() {
		return resultDesc;
	}
	public String getServiceName() {
		return serviceName;
	}
	/**
	 * Setters overwrite without conditions and accept null; calling one twice keeps only the last
	 * value.
	 */
	public void setMethodName(String methodName) {
		this.methodName = methodName;
	}
	public void setResult(ResultEntity result) {
		this.result = result;
	}
	public void setResultCode(String resultCode) {
		this.resultCode = resultCode;
	}
	public void setResultDesc(String resultDesc) {
		this.resultDesc = resultDesc;
	}
	public void setServiceName(String serviceName) {
		this.serviceName = serviceName;
	}

	/**
	 * Serializable is needed on this and every nested class, because default serialization of
	 * DetailForFigure walks result and each list element, and a non-null member whose class lacked
	 * it would make writeObject throw NotSerializableException; the List objects passed to the
	 * setters must be serializable too, as ArrayList is.
	 */
	public static class ResultEntity implements Serializable {
		/**
		 * One profile block for the whole payload, while the lists below are split per lottery
		 * kind.
		 */
		private ExpertBaseInfoEntity expertBaseInfo;
		/**
		 * The eight list fields start as null rather than empty, so a kind that was never set
		 * reads as null and a loop over its getter needs a null check first; an empty list and an
		 * absent list stay distinguishable.
		 */
		private List<LeastTenPlanList_shuangSeQiu> leastTenPlanList_shuangSeQiu;//双色球
		private List<LeastTenPlanList_3D> leastTenPlanList_3D;//3D
		private List<LeastTenPlanListPaiLie3Entity> leastTenPlanList_PaiLie3;//排列3
		private List<LeastTenPlanListDaLeTouEntity> leastTenPlanList_daLeTou;//大乐透
		/**
		 * The newest-plan lists use different element types from the history lists of the same
		 * kind, so a record from one cannot be stored in the other; only the new-plan types carry
		 * price and status fields.
		 */
		private List<NewPlanListShuangSeQiuEntity> newPlanList_shuangSeQiu;
		private List<NewPlanList3DEntity> newPlanList_3D;
		private List<NewPlanListPaiLie3Entity> newPlanList_PaiLie3; 
		private List<NewPlanListDaLeTouEntity> newPlanList_daLeTou; 
		public ExpertBaseInfoEntity getExpertBaseInfo() {
			return expertBaseInfo;
		}
		/**
		 * List getters hand back the stored list itself; adding or removing elements through it
		 * changes this entity, and any other holder of the same list sees the change.
		 */
		public List<LeastTenPlanList_3D> getLeastTenPlanList_3D() {
			return leastTenPlanList_3D;
		}
		public List<LeastTenPlanListPaiLie3Entity> getLeastTenPlanList_PaiLie3() {
			return leastTenPlanList_PaiLie3;
		}
		public List<LeastTenPlanListDaLeTouEntity> getLeastTenPlanList_daLeTou() {
			return leastTenPlanList_daLeTou;
		}
		public List<LeastTenPlanList_shuangSeQiu> getLeastTenPlanList_shuangSeQiu() {
			return leastTenPlanList_shuangSeQiu;
		}
		/**
		 * Which of the four newest-plan lists is filled for a given response is decided by whoever
		 * populates the object; nothing here selects by lottery kind.
		 */
		public List<NewPlanList3DEntity> getNewPlanList_3D() {
			return newPlanList_3D;
		}
		public List<NewPlanListPaiLie3Entity> getNewPlanList_PaiLie3() {
			return newPlanList_PaiLie3;
		}
		public List<NewPlanListDaLeTouEntity> getNewPlanList_daLeTou() {
			return newPlanList_daLeTou;
		}
		public List<NewPlanListShuangSeQiuEntity> getNewPlanList_shuangSeQiu() {
			return newPlanList_shuangSeQiu;
		}
		public void setExpertBaseInfo(ExpertBaseInfoEntity expertBaseInfo) {
			this.expertBaseInfo = expertBaseInfo;
		}
		/**
		 * Stores the caller's list reference as is; later changes the caller makes to that list
		 * show through getLeastTenPlanList_3D.
		 */
		public void setLeastTenPlanList_3D(
				List<LeastTenPlanList_3D> leastTenPlanList_3D) {
			this.leastTenPlanList_3D = leastTenPlanList_3D;
		}
		public void setLeastTenPlanList_PaiLie3(
				List<LeastTenPlanListPaiLie3Entity> leastTenPlanList_PaiLie3) {
			this.leastTenPlanList_PaiLie3 = leastTenPlanList_PaiLie3;
		}
		public void setLeastTenPlanList_daLeTou(
				List<LeastTenPlanListDaLeTouEntity> leastTenPlanList_daLeTou) {
			this.leastTenPlanList_daLeTou = leastTenPlanList_daLeTou;
		}
		/**
		 * Passing null returns this kind's history list to its initial unset state.
		 */
		public void setLeastTenPlanList_shuangSeQiu(
				List<LeastTenPlanList_shuangSeQiu> leastTenPlanList_shuangSeQiu) {
			this.leastTenPlanList_shuangSeQiu = leastTenPlanList_shuangSeQiu;
		}
		public void setNewPlanList_3D(List<NewPlanList3DEntity> newPlanList_3D) {
			this.newPlanList_3D = newPlanList_3D;
		}
		public void setNewPlanList_PaiLie3(
				List<NewPlanListPaiLie3Entity> newPlanList_PaiLie3) {
			this.newPlanList_PaiLie3 = newPlanList_PaiLie3;
		}
		public void setNewPlanList_daLeTou(
				List<NewPlanListDaLeTouEntity> newPlanList_daLeTou) {
			this.newPlanList_daLeTou = newPlanList_daLeTou;
		}
		/**
		 * Elements are NewPlanListShuangSeQiuEntity, the one new-plan type whose closeStatus is a
		 * String, so code reading closeStatus across all four lists cannot share one int-based
		 * path.
		 */
		public void setNewPlanList_shuangSeQiu(
				List<NewPlanListShuangSeQiuEntity> newPlanList_shuangSeQiu) {
			this.newPlanList_shuangSeQiu = newPlanList_shuangSeQiu;
		}

		/**
		 * Profile held entirely as Strings plus one nested hit summary; no field is parsed or
		 * validated here, so values such as expertsLevelValue or focusStatus keep whatever text
		 * form they were set with.
		 */
		public static class ExpertBaseInfoEntity implements Serializable {
			/**
			 * Stored as a single String; this class does no splitting, so any separator format is
			 * fixed by the producer and must be parsed by readers.
			 */
			private String expertsCodeArray;
			private String expertsIntroduction;
			/**
			 * Null until setExpertsLeastFiveHitInfo runs, independent of the other profile fields.
			 */
			private ExpertsLeastFiveHitInfoEntity expertsLeastFiveHitInfo;
			private String expertsLevelValue;
			private String expertsName;
			private String expertsNickName;
			private String expertsStatus;
			private String focusStatus;
			private String headPortrait;
			/**
			 * Held as one String like expertsCodeArray; if the accessor spelling is changed, any
			 * name-based mapping of this property changes with it, since bean property names come
			 * from the accessor names.
			 */
			private String lottertCodeArray;
			private String mobile;
			private String source;

			public String getExpertsCodeArray() {
				return expertsCodeArray;
			}

			public String getExpertsIntroduction() {
				return expertsIntroduction;
			}

			/**
			 * Returns the nested summary object itself; mutating it through this getter changes
			 * the profile.
			 */
			public ExpertsLeastFiveHitInfoEntity getExpertsLeastFiveHitInfo() {
				return expertsLeastFiveHitInfo;
			}

			public String getExpertsLevelValue() {
				return expertsLevelValue;
			}

			public String getExpertsName() {
				return expertsName;
			}

			public String getExpertsNickName() {
				return expertsNickName;
			}

			public String getExpertsStatus() {
				return expertsStatus;
			}

			public String getFocusStatus() {
				return focusStatus;
			}

			public String getHeadPortrait() {
				return headPortrait;
			}

			public String getLottertCodeArray() {
				return lottertCodeArray;
			}

			public String getMobile() {
				return mobile;
			}

			public String getSource() {
				return source;
			}

			/**
			 * Profile setters store without trimming or checks; an empty string and null remain
			 * distinct values.
			 */
			public void setExpertsCodeArray(String expertsCodeArray) {
				this.expertsCodeArray = expertsCodeArray;
			}

			public void setExpertsIntroduction(String expertsIntroduction) {
				this.expertsIntroduction = expertsIntroduction;
			}

			public void setExpertsLeastFiveHitInfo(
					ExpertsLeastFiveHitInfoEntity expertsLeastFiveHitInfo) {
				this.expertsLeastFiveHitInfo = expertsLeastFiveHitInfo;
			}

			public void setExpertsLevelValue(String expertsLevelValue) {
				this.expertsLevelValue = expertsLevelValue;
			}

			public void setExpertsName(String expertsName) {
				this.expertsName = expertsName;
			}

			public void setExpertsNickName(String expertsNickName) {
				this.expertsNickName = expertsNickName;
			}

			public void setExpertsStatus(String expertsStatus) {
				this.expertsStatus = expertsStatus;
			}

			public void setFocusStatus(String focusStatus) {
				this.focusStatus = focusStatus;
			}

			public void setHeadPortrait(String headPortrait) {
				this.headPortrait = headPortrait;
			}

			public void setLottertCodeArray(String lottertCodeArray) {
				this.lottertCodeArray = lottertCodeArray;
			}

			public void setMobile(String mobile) {
				this.mobile = mobile;
			}

			public void setSource(String source) {
				this.source = source;
			}

			/**
			 * Hit summary kept as four Strings; numeric use needs parsing by the reader, and
			 * Integer.parseInt on null or an empty string throws NumberFormatException, so guard
			 * before converting.
			 */
			public static class ExpertsLeastFiveHitInfoEntity implements Serializable {

				private String disHitNum;
				private String fiveInfo;
				private String hitNum;
				/**
				 * Nothing ties hitNum, disHitNum and totalNum together: the class does not check
				 * that, for example, hitNum 3 plus disHitNum 2 equals totalNum 5, so any such
				 * relation must hold where the values are produced.
				 */
				private String totalNum;

				public String getDisHitNum() {
					return disHitNum;
				}

				/**
				 * fiveInfo comes back as the raw text it was set with; its inner format is not
				 * interpreted here.
				 */
				public String getFiveInfo() {
					return fiveInfo;
				}

				public String getHitNum() {
					return hitNum;
				}

				public String getTotalNum() {
					return totalNum;
				}

				public void setDisHitNum(String disHitNum) {
					this.disHitNum = disHitNum;
				}

				public void setFiveInfo(String fiveInfo) {
					this.fiveInfo = fiveInfo;
				}

				public void setHitNum(String hitNum) {
					this.hitNum = hitNum;
				}

				public void setTotalNum(String totalNum) {
					this.totalNum = totalNum;
				}

			}

		}

		/**
		 * 专家预测 - 历史记录与新计划 -近十期计划中奖数据 - 大乐透
		 */
		public static class LeastTenPlanListDaLeTouEntity implements Serializable {
			/** 期次 */
			private String erIssue;
			/** 前区独胆 */
			private String QIAN_QU_DU_DAN = "";
			/** 龙头 */
			private String LONG_TOU = "";
			/** 前区杀3码 */
			private String QIAN_QU_SHA_3_MA;
			/** 前区杀6码 */
			private String QIAN_QU_SHA_6_MA;
			/** 前区3胆 */
			private String QIAN_QU_3_DAN;
			/** 后区杀3码 */
			private String HOU_QU_SHA_3_MA;
			/** 后区杀6码 */
			private String HOU_QU_SHA_6_MA = "";
			/** 前区10码 */
			private String QIAN_QU_10_MA;
			/** 前区20码 */
			private String QIAN_QU_20_MA;
			/** 前区25码 */
			private String QIAN_QU_25_MA;
			/** 后区3码 */
			private String HOU_QU_3_MA;
			/**
			 * 后区6码
			 */
			private String HOU_QU_6_MA;
			/** 凤尾 */
			private String FENG_WEI = "";
			/** 复式 */
			private String FU_SHI_10_3 = "";

			/**
			 * No member checks that erIssue values in a list are unique or ordered; duplicates and
			 * order pass through as set.
			 */
			public String getErIssue() {
				return erIssue;
			}

			/**
			 * Five fields here start as the empty string (QIAN_QU_DU_DAN, LONG_TOU,
			 * HOU_QU_SHA_6_MA, FENG_WEI, FU_SHI_10_3) and the other ten as null, so on a fresh
			 * instance getFENG_WEI returns "" while getQIAN_QU_10_MA returns null, and a check
			 * written only for null misses the empty-string defaults.
			 */
			public String getFENG_WEI() {
				return FENG_WEI;
			}

			public String getFU_SHI_10_3() {
				return FU_SHI_10_3;
			}

			public String getHOU_QU_3_MA() {
				return HOU_QU_3_MA;
			}

			public String getHOU_QU_6_MA() {
				return HOU_QU_6_MA;
			}

			public String getHOU_QU_SHA_3_MA() {
				return HOU_QU_SHA_3_MA;
			}

			public String getHOU_QU_SHA_6_MA() {
				return HOU_QU_SHA_6_MA;
			}

			public String getLONG_TOU() {
				return LONG_TOU;
			}

			/**
			 * The QIAN_QU and HOU_QU values are single Strings; any set of numbers inside them
			 * stays in text form.
			 */
			public String getQIAN_QU_10_MA() {
				return QIAN_QU_10_MA;
			}

			public String getQIAN_QU_20_MA() {
				return QIAN_QU_20_MA;
			}

			public String getQIAN_QU_25_MA() {
				return QIAN_QU_25_MA;
			}

			public String getQIAN_QU_3_DAN() {
				return QIAN_QU_3_DAN;
			}

			public String getQIAN_QU_DU_DAN() {
				return QIAN_QU_DU_DAN;
			}

			public String getQIAN_QU_SHA_3_MA() {
				return QIAN_QU_SHA_3_MA;
			}

			public String getQIAN_QU_SHA_6_MA() {
				return QIAN_QU_SHA_6_MA;
			}

			public void setErIssue(String erIssue) {
				this.erIssue = erIssue;
			}

			/**
			 * The parameter differs from the field only in the case of its first letter, which is
			 * why the bare assignment reaches the field; renaming the parameter to FENG_WEI would
			 * turn this into a self-assignment that leaves the field unchanged.
			 */
			public void setFENG_WEI(String fENG_WEI) {
				FENG_WEI = fENG_WEI;
			}

			public void setFU_SHI_10_3(String fU_SHI_10_3) {
				FU_SHI_10_3 = fU_SHI_10_3;
			}

			public void setHOU_QU_3_MA(String hOU_QU_3_MA) {
				HOU_QU_3_MA = hOU_QU_3_MA;
			}

			public void setHOU_QU_6_MA(String hOU_QU_6_MA) {
				HOU_QU_6_MA = hOU_QU_6_MA;
			}

			public void setHOU_QU_SHA_3_MA(String hOU_QU_SHA_3_MA) {
				HOU_QU_SHA_3_MA = hOU_QU_SHA_3_MA;
			}

			/**
			 * Passing null replaces the empty-string default, so after setHOU_QU_SHA_6_MA(null)
			 * the getter returns null, not "".
			 */
			public void setHOU_QU_SHA_6_MA(String hOU_QU_SHA_6_MA) {
				HOU_QU_SHA_6_MA = hOU_QU_SHA_6_MA;
			}

			public void setLONG_TOU(String lONG_TOU) {
				LONG_TOU = lONG_TOU;
			}

			public void setQIAN_QU_10_MA(String qIAN_QU_10_MA) {
				QIAN_QU_10_MA = qIAN_QU_10_MA;
			}

			public void setQIAN_QU_20_MA(String qIAN_QU_20_MA) {
				QIAN_QU_20_MA = qIAN_QU_20_MA;
			}

			public void setQIAN_QU_25_MA(String qIAN_QU_25_MA) {
				QIAN_QU_25_MA = qIAN_QU_25_MA;
			}

			public void setQIAN_QU_3_DAN(String qIAN_QU_3_DAN) {
				QIAN_QU_3_DAN = qIAN_QU_3_DAN;
			}

			public void setQIAN_QU_DU_DAN(String qIAN_QU_DU_DAN) {
				QIAN_QU_DU_DAN = qIAN_QU_DU_DAN;
			}

			public void setQIAN_QU_SHA_3_MA(String qIAN_QU_SHA_3_MA) {
				QIAN_QU_SHA_3_MA = qIAN_QU_SHA_3_MA;
			}

			public void setQIAN_QU_SHA_6_MA(String qIAN_QU_SHA_6_MA) {
				QIAN_QU_SHA_6_MA = qIAN_QU_SHA_6_MA;
			}

		}

		/**
		 * 专家预测 - 历史记录与新计划 -近十期计划中奖数据 - 排列3
		 */
		public static class LeastTenPlanListPaiLie3Entity implements Serializable {
			/**期次*/
			private String erIssue;
			/**杀1码*/
			private String SHA_1_MA;
			/**杀3码*/
			private String SHA_3_MA;
			/**五码定位*/
			private String WU_MA_DING_WEI;
			/**六码组选*/
			private String LIU_MA_ZU_XUAN;
			/**独胆*/
			private String DU_DAN;
			/**双胆*/
			private String SHUANG_DAN;
			/**和值*/
			private String HE_ZHI="";
			/**豹形*/
			private String BAO_XING="";
			/**三胆*/
			private String SAN_DAN;
			/**五码组选*/
			private String WU_MA_ZU_XUAN;
			/**三跨度*/
			private String SAN_KUA_DU;
			/**三和尾*/
			private String SAN_HE_WEI;
			/**
			 * Of the thirteen fields here only HE_ZHI and BAO_XING start as the empty string; the
			 * other eleven, erIssue included, start as null, so on a new instance getBAO_XING
			 * returns "" and getDU_DAN returns null.
			 */
			public String getBAO_XING() {
				return BAO_XING;
			}
			public String getDU_DAN() {
				return DU_DAN;
			}
			public String getErIssue() {
				return erIssue;
			}
			public String getHE_ZHI() {
				return HE_ZHI;
			}
			public String getLIU_MA_ZU_XUAN() {
				return LIU_MA_ZU_XUAN;
			}
			public String getSAN_DAN() {
				return SAN_DAN;
			}
			public String getSAN_HE_WEI() {
				return SAN_HE_WEI;
			}
			public String getSAN_KUA_DU() {
				return SAN_KUA_DU;
			}
			public String getSHA_1_MA() {
				return SHA_1_MA;
			}
			public String getSHA_3_MA() {
				return SHA_3_MA;
			}
			public String getSHUANG_DAN() {
				return SHUANG_DAN;
			}
			public String getWU_MA_DING_WEI() {
				return WU_MA_DING_WEI;
			}
			public String getWU_MA_ZU_XUAN() {
				return WU_MA_ZU_XUAN;
			}
			/**
			 * Setters here assign to the upper-case field through a parameter whose first letter
			 * is lower-case; keep that difference if a parameter is renamed.
			 */
			public void setBAO_XING(String bAO_XING) {
				BAO_XING = bAO_XING;
			}
			public void setDU_DAN(String dU_DAN) {
				DU_DAN = dU_DAN;
			}
			/**
			 * Unlike the upper-case setters, this one needs this. because its parameter name
			 * matches the field exactly.
			 */
			public void setErIssue(String erIssue) {
				this.erIssue = erIssue;
			}
			public void setHE_ZHI(String hE_ZHI) {
				HE_ZHI = hE_ZHI;
			}
			public void setLIU_MA_ZU_XUAN(String lIU_MA_ZU_XUAN) {
				LIU_MA_ZU_XUAN = lIU_MA_ZU_XUAN;
			}
			public void setSAN_DAN(String sAN_DAN) {
				SAN_DAN = sAN_DAN;
			}
			public void setSAN_HE_WEI(String sAN_HE_WEI) {
				SAN_HE_WEI = sAN_HE_WEI;
			}
			public void setSAN_KUA_DU(String sAN_KUA_DU) {
				SAN_KUA_DU = sAN_KUA_DU;
			}
			public void setSHA_1_MA(String sHA_1_MA) {
				SHA_1_MA = sHA_1_MA;
			}
			public void setSHA_3_MA(String sHA_3_MA) {
				SHA_3_MA = sHA_3_MA;
			}
			public void setSHUANG_DAN(String sHUANG_DAN) {
				SHUANG_DAN = sHUANG_DAN;
			}
			public void setWU_MA_DING_WEI(String wU_MA_DING_WEI) {
				WU_MA_DING_WEI = wU_MA_DING_WEI;
			}
			public void setWU_MA_ZU_XUAN(String wU_MA_ZU_XUAN) {
				WU_MA_ZU_XUAN = wU_MA_ZU_XUAN;
			}
		}

		/**
		 * 专家预测 - 历史记录与新计划 -近十期计划中奖数据 - 3D
		 */
		public static class LeastTenPlanList_3D implements Serializable {
			/**期次*/
			private String erIssue;
			/**杀1码*/
			private String SHA_1_MA;
			/**杀3码*/
			private String SHA_3_MA;
			/**五码定位*/
			private String WU_MA_DING_WEI;
			/**六码组选*/
			private String LIU_MA_ZU_XUAN;
			/**独胆*/
			private String DU_DAN;
			/**双胆*/
			private String SHUANG_DAN;
			/**和值*/
			private String HE_ZHI="";
			/**豹形*/
			private String BAO_XING="";
			/**三胆*/
			private String SAN_DAN;
			/**五码组选*/
			private String WU_MA_ZU_XUAN;
			/**三跨度*/
			private String SAN_KUA_DU;
			/**三和尾*/
			private String SAN_HE_WEI;
			/**
			 * Same thirteen fields and the same two empty-string defaults as
			 * LeastTenPlanListPaiLie3Entity, but the classes are unrelated types, so a list of one
			 * cannot be passed where the other is expected and an edit to one class is not carried
			 * to the other.
			 */
			public String getBAO_XING() {
				return BAO_XING;
			}
			public String getDU_DAN() {
				return DU_DAN;
			}
			public String getErIssue() {
				return erIssue;
			}
			public String getHE_ZHI() {
				return HE_ZHI;
			}
			public String getLIU_MA_ZU_XUAN() {
				return LIU_MA_ZU_XUAN;
			}
			public String getSAN_DAN() {
				return SAN_DAN;
			}
			public String getSAN_HE_WEI() {
				return SAN_HE_WEI;
			}
			public String getSAN_KUA_DU() {
				return SAN_KUA_DU;
			}
			public String getSHA_1_MA() {
				return SHA_1_MA;
			}
			public String getSHA_3_MA() {
				return SHA_3_MA;
			}
			public String getSHUANG_DAN() {
				return SHUANG_DAN;
			}
			public String getWU_MA_DING_WEI() {
				return WU_MA_DING_WEI;
			}
			public String getWU_MA_ZU_XUAN() {
				return WU_MA_ZU_XUAN;
			}
			/**
			 * setBAO_XING(null) replaces the "" default, and readers then see null.
			 */
			public void setBAO_XING(String bAO_XING) {
				BAO_XING = bAO_XING;
			}
			public void setDU_DAN(String dU_DAN) {
				DU_DAN = dU_DAN;
			}
			public void setErIssue(String erIssue) {
				this.erIssue = erIssue;
			}
			public void setHE_ZHI(String hE_ZHI) {
				HE_ZHI = hE_ZHI;
			}
			public void setLIU_MA_ZU_XUAN(String lIU_MA_ZU_XUAN) {
				LIU_MA_ZU_XUAN = lIU_MA_ZU_XUAN;
			}
			public void setSAN_DAN(String sAN_DAN) {
				SAN_DAN = sAN_DAN;
			}
			public void setSAN_HE_WEI(String sAN_HE_WEI) {
				SAN_HE_WEI = sAN_HE_WEI;
			}
			public void setSAN_KUA_DU(String sAN_KUA_DU) {
				SAN_KUA_DU = sAN_KUA_DU;
			}
			public void setSHA_1_MA(String sHA_1_MA) {
				SHA_1_MA = sHA_1_MA;
			}
			public void setSHA_3_MA(String sHA_3_MA) {
				SHA_3_MA = sHA_3_MA;
			}
			public void setSHUANG_DAN(String sHUANG_DAN) {
				SHUANG_DAN = sHUANG_DAN;
			}
			public void setWU_MA_DING_WEI(String wU_MA_DING_WEI) {
				WU_MA_DING_WEI = wU_MA_DING_WEI;
			}
			public void setWU_MA_ZU_XUAN(String wU_MA_ZU_XUAN) {
				WU_MA_ZU_XUAN = wU_MA_ZU_XUAN;
			}
		}

		/**
		 * 专家预测 - 历史记录与新计划 -近十期计划中奖数据 - 双色球
		 */
		public static class LeastTenPlanList_shuangSeQiu implements Serializable {
			/** 期次 */
			private String erIssue;
			/** 红球杀3码 */
			private String HONG_QIU_SHA_3_MA;
			/** 蓝球杀3码 */
			private String LAN_QIU_SHA_3_MA;
			/** 红球杀6码 */
			private String HONG_QIU_SHA_6_MA;
			/** 红球12码 */
			private String HONG_QIU_12_MA;
			/** 红球20码 */
			private String HONG_QIU_20_MA;
			/** 红球25码 */
			private String HONG_QIU_25_MA;
			/** 蓝球2码 */
			private String LAN_QIU_2_MA;
			/** 蓝球4码 */
			private String LAN_QIU_4_MA;
			/** 红球独胆 */
			private String HONG_QIU_DU_DAN = "";
			/** 蓝球3码 */
			private String LAN_QIU_3_MA = "";
			/** 龙头 */
			private String LONG_TOU = "";
			/** 凤尾 */
			private String FENG_WEI = "";
			/** 红球3胆 */
			private String HONG_QIU_3_DAN;
			/** 复式 */
			private String FU_SHI_12_3 = "";

			/**
			 * Five of these fifteen fields start as the empty string (HONG_QIU_DU_DAN,
			 * LAN_QIU_3_MA, LONG_TOU, FENG_WEI, FU_SHI_12_3) and ten as null, so on a new instance
			 * getLAN_QIU_3_MA returns "" while getLAN_QIU_2_MA and getLAN_QIU_4_MA return null.
			 */
			public String getErIssue() {
				return erIssue;
			}

			public String getFENG_WEI() {
				return FENG_WEI;
			}

			/**
			 * Held as one String; the digits in the accessor name are not used by any code here.
			 */
			public String getFU_SHI_12_3() {
				return FU_SHI_12_3;
			}

			public String getHONG_QIU_12_MA() {
				return HONG_QIU_12_MA;
			}

			public String getHONG_QIU_20_MA() {
				return HONG_QIU_20_MA;
			}

			public String getHONG_QIU_25_MA() {
				return HONG_QIU_25_MA;
			}

			public String getHONG_QIU_3_DAN() {
				return HONG_QIU_3_DAN;
			}

			public String getHONG_QIU_DU_DAN() {
				return HONG_QIU_DU_DAN;
			}

			public String getHONG_QIU_SHA_3_MA() {
				return HONG_QIU_SHA_3_MA;
			}

			public String getHONG_QIU_SHA_6_MA() {
				return HONG_QIU_SHA_6_MA;
			}

			public String getLAN_QIU_2_MA() {
				return LAN_QIU_2_MA;
			}

			public String getLAN_QIU_3_MA() {
				return LAN_QIU_3_MA;
			}

			public String getLAN_QIU_4_MA() {
				return LAN_QIU_4_MA;
			}

			public String getLAN_QIU_SHA_3_MA() {
				return LAN_QIU_SHA_3_MA;
			}

			public String getLONG_TOU() {
				return LONG_TOU;
			}

			/**
			 * Needs this. because the parameter shares the field's exact name, unlike the
			 * upper-case setters below.
			 */
			public void setErIssue(String erIssue) {
				this.erIssue = erIssue;
			}

			public void setFENG_WEI(String fENG_WEI) {
				FENG_WEI = fENG_WEI;
			}

			public void setFU_SHI_12_3(String fU_SHI_12_3) {
				FU_SHI_12_3 = fU_SHI_12_3;
			}

			public void setHONG_QIU_12_MA(String hONG_QIU_12_MA) {
				HONG_QIU_12_MA = hONG_QIU_12_MA;
			}

			public void setHONG_QIU_20_MA(String hONG_QIU_20_MA) {
				HONG_QIU_20_MA = hONG_QIU_20_MA;
			}

			public void setHONG_QIU_25_MA(String hONG_QIU_25_MA) {
				HONG_QIU_25_MA = hONG_QIU_25_MA;
			}

			public void setHONG_QIU_3_DAN(String hONG_QIU_3_DAN) {
				HONG_QIU_3_DAN = hONG_QIU_3_DAN;
			}

			public void setHONG_QIU_DU_DAN(String hONG_QIU_DU_DAN) {
				HONG_QIU_DU_DAN = hONG_QIU_DU_DAN;
			}

			public void setHONG_QIU_SHA_3_MA(String hONG_QIU_SHA_3_MA) {
				HONG_QIU_SHA_3_MA = hONG_QIU_SHA_3_MA;
			}

			public void setHONG_QIU_SHA_6_MA(String hONG_QIU_SHA_6_MA) {
				HONG_QIU_SHA_6_MA = hONG_QIU_SHA_6_MA;
			}

			public void setLAN_QIU_2_MA(String lAN_QIU_2_MA) {
				LAN_QIU_2_MA = lAN_QIU_2_MA;
			}

			public void setLAN_QIU_3_MA(String lAN_QIU_3_MA) {
				LAN_QIU_3_MA = lAN_QIU_3_MA;
			}

			public void setLAN_QIU_4_MA(String lAN_QIU_4_MA) {
				LAN_QIU_4_MA = lAN_QIU_4_MA;
			}

			public void setLAN_QIU_SHA_3_MA(String lAN_QIU_SHA_3_MA) {
				LAN_QIU_SHA_3_MA = lAN_QIU_SHA_3_MA;
			}

			public void setLONG_TOU(String lONG_TOU) {
				LONG_TOU = lONG_TOU;
			}

		}

		/**
		 * 专家预测 - 历史记录与新计划 -最新计划 - 3D数据详情
		 */
		public static class NewPlanList3DEntity implements Serializable {

			/** 订单编号 */
			private String erAgintOrderId;
			/** 期次 */
			private String erIssue;
			/** 用户名 */
			private String userName;
			/** 价格 */
			private String price;
			/** 推荐说明 */
			private String recommendExplain;
			/** 折扣 */
			private String discount;
			/** 折扣价 */
			private String discountPrice;
			/** 彩种 */
			private String lotteryClassCode;
			/** 封单时间 */
			private String closeTime;
			/** 封单状态 */
			private int closeStatus;

			/** 付费状态 */
			private String paidStatus;

			/** 专家计划免费状态 */
			private int free_status;

			/**
			 * closeTime is text; no date parsing or comparison happens here, so deciding from it
			 * whether a plan is closed is up to callers.
			 */
			public String getCloseTime() {
				return closeTime;
			}

			public String getDiscount() {
				return discount;
			}

			/**
			 * price, discount and discountPrice are separate Strings; no member derives
			 * discountPrice from the other two, so a price of "10" with a discount of "0.8" keeps
			 * whatever discountPrice was set, consistent or not.
			 */
			public String getDiscountPrice() {
				return discountPrice;
			}

			public String getErAgintOrderId() {
				return erAgintOrderId;
			}

			public String getErIssue() {
				return erIssue;
			}

			/**
			 * free_status is an int, so an instance never given a value reads 0, which cannot be
			 * told apart from an explicitly set 0.
			 */
			public int getFree_status() {
				return free_status;
			}

			public String getLotteryClassCode() {
				return lotteryClassCode;
			}

			public String getPaidStatus() {
				return paidStatus;
			}

			public String getPrice() {
				return price;
			}

			public String getRecommendExplain() {
				return recommendExplain;
			}

			public String getUserName() {
				return userName;
			}

			/**
			 * closeStatus is also an int defaulting to 0; the other ten fields of this class are
			 * Strings that start as null.
			 */
			public int getCloseStatus() {
				return closeStatus;
			}

			/**
			 * Accepts any int; no range of status codes is checked.
			 */
			public void setCloseStatus(int closeStatus) {
				this.closeStatus = closeStatus;
			}

			public void setCloseTime(String closeTime) {
				this.closeTime = closeTime;
			}

			public void setDiscount(String discount) {
				this.discount = discount;
			}

			public void setDiscountPrice(String discountPrice) {
				this.discountPrice = discountPrice;
			}

			public void setErAgintOrderId(String erAgintOrderId) {
				this.erAgintOrderId = erAgintOrderId;
			}

			public void setErIssue(String erIssue) {
				this.erIssue = erIssue;
			}

			/**
			 * Any int is stored; the class gives no meaning to particular values.
			 */
			public void setFree_status(int free_status) {
				this.free_status = free_status;
			}

			public void setLotteryClassCode(String lotteryClassCode) {
				this.lotteryClassCode = lotteryClassCode;
			}

			public void setPaidStatus(String paidStatus) {
				this.paidStatus = paidStatus;
			}

			public void setPrice(String price) {
				this.price = price;
			}

			public void setRecommendExplain(String recommendExplain) {
				this.recommendExplain = recommendExplain;
			}

			public void setUserName(String userName) {
				this.userName = userName;
			}

		}

		/**
		 * 专家预测 - 历史记录与新计划 -最新计划 - 大乐透数据详情
		 */
		public static class NewPlanListDaLeTouEntity implements Serializable {

			/** 订单编号 */
			private String erAgintOrderId;
			/** 期次 */
			private String erIssue;
			/** 用户名 */
			private String userName;
			/** 价格 */
			private String price;
			/** 推荐说明 */
			private String recommendExplain;
			/** 折扣 */
			private String discount;
			/** 折扣价 */
			private String discountPrice;
			/** 彩种 */
			private String lotteryClassCode;
			/** 封单时间 */
			private String closeTime;
			/** 封单状态 */
			private int closeStatus;
			/** 付费状态 */
			private String paidStatus;

			/** 专家计划免费状态 */
			private int free_status;

			/**
			 * Same twelve fields and types as NewPlanList3DEntity, including int closeStatus and
			 * free_status defaulting to 0; the classes share no parent type, so code handling both
			 * must be written for each type.
			 */
			public String getCloseTime() {
				return closeTime;
			}

			public String getDiscount() {
				return discount;
			}

			public String getDiscountPrice() {
				return discountPrice;
			}

			public String getErAgintOrderId() {
				return erAgintOrderId;
			}

			public String getErIssue() {
				return erIssue;
			}

			public int getFree_status() {
				return free_status;
			}

			public String getLotteryClassCode() {
				return lotteryClassCode;
			}

			public String getPaidStatus() {
				return paidStatus;
			}

			public String getPrice() {
				return price;
			}

			public String getRecommendExplain() {
				return recommendExplain;
			}

			public String getUserName() {
				return userName;
			}

			/**
			 * Returns 0 for a record whose closeStatus was never set.
			 */
			public int getCloseStatus() {
				return closeStatus;
			}


			public void setCloseStatus(int closeStatus) {
				this.closeStatus = closeStatus;
			}

			public void setCloseTime(String closeTime) {
				this.closeTime = closeTime;
			}

			public void setDiscount(String discount) {
				this.discount = discount;
			}

			public void setDiscountPrice(String discountPrice) {
				this.discountPrice = discountPrice;
			}

			public void setErAgintOrderId(String erAgintOrderId) {
				this.erAgintOrderId = erAgintOrderId;
			}

			public void setErIssue(String erIssue) {
				this.erIssue = erIssue;
			}

			public void setFree_status(int free_status) {
				this.free_status = free_status;
			}

			public void setLotteryClassCode(String lotteryClassCode) {
				this.lotteryClassCode = lotteryClassCode;
			}

			public void setPaidStatus(String paidStatus) {
				this.paidStatus = paidStatus;
			}

			public void setPrice(String price) {
				this.price = price;
			}

			public void setRecommendExplain(String recommendExplain) {
				this.recommendExplain = recommendExplain;
			}

			public void setUserName(String userName) {
				this.userName = userName;
			}

		}

		/**
		 * 专家预测 - 历史记录与新计划 -最新计划 - 排列3数据详情
		 */
		public static class NewPlanListPaiLie3Entity implements Serializable {

			/** 订单编号 */
			private String erAgintOrderId;
			/** 期次 */
			private String erIssue;
			/** 用户名 */
			private String userName;
			/** 价格 */
			private String price;
			/** 推荐说明 */
			private String recommendExplain;
			/** 折扣 */
			private String discount;
			/** 折扣价 */
			private String discountPrice;
			/** 彩种 */
			private String lotteryClassCode;
			/** 封单时间 */
			private String closeTime;
			/** 封单状态 */
			private int closeStatus;
			/** 付费状态 */
			private String paidStatus;

			/** 专家计划免费状态 */
			private int  free_status;
			
			
			/**
			 * Same shape as the 3D and DaLeTou new-plan entities: ten Strings starting as null and
			 * two ints starting at 0.
			 */
			public String getCloseTime() {
				return closeTime;
			}
			public String getDiscount() {
				return discount;
			}
			public String getDiscountPrice() {
				return discountPrice;
			}
			public String getErAgintOrderId() {
				return erAgintOrderId;
			}
			public String getErIssue() {
				return erIssue;
			}
			public int getFree_status() {
				return free_status;
			}
			public String getLotteryClassCode() {
				return lotteryClassCode;
			}
			public String getPaidStatus() {
				return paidStatus;
			}
			public String getPrice() {
				return price;
			}
			public String getRecommendExplain() {
				return recommendExplain;
			}
			public String getUserName() {
				return userName;
			}
			/**
			 * Returns 0 when closeStatus was never set, matching the other int-based new-plan
			 * entities.
			 */
			public int  getCloseStatus() {
				return closeStatus;
			}
			public void setCloseStatus(int  closeStatus) {
				this.closeStatus = closeStatus;
			}
			public void setCloseTime(String closeTime) {
				this.closeTime = closeTime;
			}
			public void setDiscount(String discount) {
				this.discount = discount;
			}
			public void setDiscountPrice(String discountPrice) {
				this.discountPrice = discountPrice;
			}
			public void setErAgintOrderId(String erAgintOrderId) {
				this.erAgintOrderId = erAgintOrderId;
			}
			public void setErIssue(String erIssue) {
				this.erIssue = erIssue;
			}
			public void setFree_status(int free_status) {
				this.free_status = free_status;
			}
			public void setLotteryClassCode(String lotteryClassCode) {
				this.lotteryClassCode = lotteryClassCode;
			}
			public void setPaidStatus(String paidStatus) {
				this.paidStatus = paidStatus;
			}
			public void setPrice(String price) {
				this.price = price;
			}
			public void setRecommendExplain(String recommendExplain) {
				this.recommendExplain = recommendExplain;
			}
			public void setUserName(String userName) {
				this.userName = userName;
			}
		}

		/**
		 * 专家预测 - 历史记录与新计划 -最新计划 - 双色球数据详情
		 */
		public static class NewPlanListShuangSeQiuEntity implements Serializable {

			/** 订单编号 */
			private String erAgintOrderId;
			/** 期次 */
			private String erIssue;
			/** 用户名 */
			private String userName;
			/** 价格 */
			private String price;
			/** 推荐说明 */
			private String recommendExplain;
			/** 折扣 */
			private String discount;
			/** 折扣价 */
			private String discountPrice;
			/** 彩种 */
			private String lotteryClassCode;
			/** 封单时间 */
			private String closeTime;
			/** 封单状态 */
			private String closeStatus;

			/** 付费状态 */
			private String paidStatus;

			/** 专家计划免费状态 */
			private int free_status;

			/**
			 * Here closeStatus is a String, unlike the int used by the other three new-plan
			 * entities, so it reads null rather than 0 when unset and comparisons must use string
			 * equality.
			 */
			public String getCloseStatus() {
				return closeStatus;
			}

			public String getCloseTime() {
				return closeTime;
			}

			public String getDiscount() {
				return discount;
			}

			public String getDiscountPrice() {
				return discountPrice;
			}

			/**
			 * erAgintOrderId is carried only as text; this class does no lookup or uniqueness
			 * check on it.
			 */
			public String getErAgintOrderId() {
				return erAgintOrderId;
			}

			public String getErIssue() {
				return erIssue;
			}

			/**
			 * free_status stays an int here, so a missing value reads 0 just as in the sibling
			 * classes.
			 */
			public int getFree_status() {
				return free_status;
			}

			public String getLotteryClassCode() {
				return lotteryClassCode;
			}

			public String getPaidStatus() {
				return paidStatus;
			}

			public String getPrice() {
				return price;
			}

			public String getRecommendExplain() {
				return recommendExplain;
			}

			public String getUserName() {
				return userName;
			}

			/**
			 * Stores any text, including null or an empty string; no conversion to a number is
			 * attempted.
			 */
			public void setCloseStatus(String closeStatus) {
				this.closeStatus = closeStatus;
			}

			public void setCloseTime(String closeTime) {
				this.closeTime = closeTime;
			}

			public void setDiscount(String discount) {
				this.discount = discount;
			}

			public void setDiscountPrice(String discountPrice) {
				this.discountPrice = discountPrice;
			}

			public void setErAgintOrderId(String erAgintOrderId) {
				this.erAgintOrderId = erAgintOrderId;
			}

			public void setErIssue(String erIssue) {
				this.erIssue = erIssue;
			}

			public void setFree_status(int free_status) {
				this.free_status = free_status;
			}

			public void setLotteryClassCode(String lotteryClassCode) {
				this.lotteryClassCode = lotteryClassCode;
			}

			public void setPaidStatus(String paidStatus) {
				this.paidStatus = paidStatus;
			}

			public void setPrice(String price) {
				this.price = price;
			}

			public void setRecommendExplain(String recommendExplain) {
				this.recommendExplain = recommendExplain;
			}

			public void setUserName(String userName) {
				this.userName = userName;
			}

		}
	}
}
