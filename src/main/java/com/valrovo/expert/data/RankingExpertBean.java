/*
 * Holds one ranking response: a result code and description plus a Data payload, which pairs a
 * PageInfo with a list of ExpertInfo records. Data and ExpertInfo are inner (non-static) classes,
 * so each of their instances is tied to an enclosing RankingExpertBean and has to be created
 * through one, as in bean.new Data(). All state is plain fields behind matching getter and setter
 * pairs. No method validates, copies or derives anything, so callers read exactly what was last
 * set, or the field's default if it was never set.
 */
package com.valrovo.expert.data;

import java.util.List;
import com.pridavio.expert.recommend.app.model.PageInfo;

/**
 * Instances start with all three fields null; only the setters change them.
 */
public class RankingExpertBean
  {
    private String  resultCode;
    private String  resultDesc;
    private Data    result;


    public Data getResult ()
      {
        return result;
      }


    public String getResultCode ()
      {
        return resultCode;
      }


    public String getResultDesc ()
      {
        return resultDesc;
      }


    public void setResult (Data result)
      {
        this.result = result;
      }


    public void setResultCode (String resultCode)
      {
        this.resultCode = resultCode;
      }


    public void setResultDesc (String resultDesc)
      {
        this.resultDesc = resultDesc;
      }


    /**
     * Built by string concatenation, so any null field prints as the text null. The result field
     * is rendered through Data.toString, which in turn calls toString on pageInfo and on each list
     * element.
     */
    @Override
    public String toString ()
      {
        return "MyAttentionItemBean{" +
               "resultCode='" + resultCode + '\'' +
               ", resultDesc='" + resultDesc + '\'' +
               ", result=" + result +
               '}';
      }


    /**
     * Because this class is not static, constructing it needs an outer instance, as in
     * RankingExpertBean outer = new RankingExpertBean(); outer.new Data(). Each Data also keeps a
     * hidden reference to that outer bean.
     */
    public class Data
      {
        private PageInfo          pageInfo;
        private List<ExpertInfo>  data;


        public PageInfo getPageInfo ()
          {
            return pageInfo;
          }


        /**
         * Returns the stored list reference itself, so adding to or removing from the returned
         * list changes this Data. The result is null until setData is called.
         */
        public List<ExpertInfo> getData ()
          {
            return data;
          }



        public void setPageInfo (PageInfo pageInfo)
          {
            this.pageInfo = pageInfo;
          }


        /**
         * Stores the caller's list as given, so later changes the caller makes to that list show
         * up here too.
         */
        public void setData (List<ExpertInfo> data)
          {
            this.data = data;
          }



        @Override
        public String toString ()
          {
            return "Data{" +
                   "pageInfo=" + pageInfo +
                   ", data=" + data +
                   '}';
          }
      }

    /**
     * Like Data, this is an inner class that needs an enclosing RankingExpertBean. Every field is
     * a String except star, which is an int and so reads 0 rather than null before setStar is
     * called.
     */
    public class ExpertInfo
      {
        private String continuousHit;
        private String currentRank;
        private String expertsClassCode;
        private String expertsIntroduction;
        private String expertsName;
        private String expertsNickName;
        private String headPortait;
        private String heat;
        private String lastRank;
        private String radioRecommend;
        private String radioRecommendHitRate;
        private String rewardRate;
        private String source;
        private int star;
        private String totalHitRate;
        private String totalRecommend;
        /**
         * Starts as the empty string, not null, so getLotteyClassCode returns "" when the value
         * was never set. The other String fields in this class start null.
         */
        private String lotteryClassCode="";


        public String getContinuousHit ()
          {
            return continuousHit;
          }


        public String getCurrentRank ()
          {
            return currentRank;
          }


        public String getExpertsClassCode ()
          {
            return expertsClassCode;
          }


        public String getExpertsIntroduction ()
          {
            return expertsIntroduction;
          }


        public String getExpertsName ()
          {
            return expertsName;
          }


        public String getExpertsNickName ()
          {
            return expertsNickName;
          }


        public String getHeadPortait ()
          {
            return headPortait;
          }


        public String getHeat ()
          {
            return heat;
          }


        public String getLastRank ()
          {
            return lastRank;
          }

        /**
         * Reads lotteryClassCode despite the differently spelled accessor name; setLotteyClassCode
         * is the only method that changes it.
         */
        public String getLotteyClassCode()
          {
            return lotteryClassCode;
          }

        public String getRadioRecommend ()
          {
            return radioRecommend;
          }


        public String getRadioRecommendHitRate ()
          {
            return radioRecommendHitRate;
          }


        public String getRewardRate ()
          {
            return rewardRate;
          }


        public String getSource ()
          {
            return source;
          }


        /**
         * Returns the primitive int, so no null check is needed; an unset star is 0.
         */
        public int getStar ()
          {
            return star;
          }


        public String getTotalHitRate ()
          {
            return totalHitRate;
          }


        public String getTotalRecommend ()
          {
            return totalRecommend;
          }


        public void setContinuousHit (String continuousHit)
          {
            this.continuousHit = continuousHit;
          }


        public void setCurrentRank (String currentRank)
          {
            this.currentRank = currentRank;
          }


        public void setExpertsClassCode (String expertsClassCode)
          {
            this.expertsClassCode = expertsClassCode;
          }


        public void setExpertsIntroduction (String expertsIntroduction)
          {
            this.expertsIntroduction = expertsIntroduction;
          }


        public void setExpertsName (String expertsName)
          {
            this.expertsName = expertsName;
          }


        public void setExpertsNickName (String expertsNickName)
          {
            this.expertsNickName = expertsNickName;
          }


        public void setHeadPortait (String headPortait)
          {
            this.headPortait = headPortait;
          }


        public void setHeat (String heat)
          {
            this.heat = heat;
          }


        public void setLastRank (String lastRank)
          {
            this.lastRank = lastRank;
          }

        public void setLotteyClassCode(String lotteryClassCode){
            this.lotteryClassCode = lotteryClassCode;
        }

        public void setRadioRecommend (String radioRecommend)
          {
            this.radioRecommend = radioRecommend;
          }


        public void setRadioRecommendHitRate (String radioRecommendHitRate)
          {
            this.radioRecommendHitRate = radioRecommendHitRate;
          }


        public void setRewardRate (String rewardRate)
          {
            this.rewardRate = rewardRate;
          }


        public void setSource (String source)
          {
            this.source = source;
          }


        public void setStar (int star)
          {
            this.star = star;
          }


        public void setTotalHitRate (String totalHitRate)
          {
            this.totalHitRate = totalHitRate;
          }


        public void setTotalRecommend (String totalRecommend)
          {
            this.totalRecommend = totalRecommend;
          }


        /**
         * Lists sixteen fields in an order unrelated to their declaration and leaves
         * lotteryClassCode out. Each value is wrapped in single quotes, including the int star, so
         * a star of 3 appears as star='3' and an unset String appears as 'null'.
         */
        @Override
        public String toString ()
          {
            return "ExpertInfo{" +
                   "radioRecommendHitRate='" + radioRecommendHitRate + '\'' +
                   ", totalRecommend='" + totalRecommend + '\'' +
                   ", radioRecommend='" + radioRecommend + '\'' +
                   ", currentRank='" + currentRank + '\'' +
                   ", star='" + star + '\'' +
                   ", expertsClassCode='" + expertsClassCode + '\'' +
                   ", heat='" + heat + '\'' +
                   ", expertsName='" + expertsName + '\'' +
                   ", expertsIntroduction='" + expertsIntroduction + '\'' +
                   ", continuousHit='" + continuousHit + '\'' +
                   ", headPortait='" + headPortait + '\'' +
                   ", source='" + source + '\'' +
                   ", expertsNickName='" + expertsNickName + '\'' +
                   ", rewardRate='" + rewardRate + '\'' +
                   ", lastRank='" + lastRank + '\'' +
                   ", totalHitRate='" + totalHitRate + '\'' +
                   '}';
          }
      }
  }
