/*
 * Holds one page of a paged result: the page's entries as ListDTO objects, each with an amount, a
 * creation time, a status, a withdraw type and two texts, plus counters that place the page within
 * the whole result. Each field is only stored and returned by plain setters and getters. Nothing
 * derives one counter from another or checks them against the list, so the code that fills the
 * object must keep them consistent. toString joins all seventeen fields into one string.
 */
package com.welrirel.sgl.net.bean;

import com.welrirel.sgl.StringResolver;

import java.util.List;

/**
 * Until their setters run, every int counter reads 0 and every boolean flag reads false, so a
 * partly filled object shows zeros rather than failing.
 */
public class CashListTotalBean {

    private int endRow;     // 条数结束位
    private boolean hasNextPage;    // 是否有下一页
    private boolean hasPreviousPage; // 是否有上一页
    private boolean isFirstPage;    // 是否第一页
    private boolean isLastPage;     // 是否最后一页
    /**
     * Null until setList is called. setList stores the given reference without copying and getList
     * returns that same reference, so changes made through either side are shared.
     */
    private List<ListDTO> list;
    private int navigateFirstPage;  // 导航第一页
    private int navigateLastPage;   // 导航最后一页
    private int navigatePages;
    private int nextPage;
    private int pageNum;    // 当前页数
    private int pageSize;   // 一页条数
    private int pages;      // 总页数
    private int prePage;
    /**
     * size is stored apart from list, so it can differ from list.size() when the two setters are
     * given values that disagree.
     */
    private int size;
    private int startRow;   // 条数起始位
    /**
     * The totals and row bounds are kept exactly as given. For example, setting pageSize to 10 and
     * total to 25 leaves pages at 0 until setPages(3) is called separately.
     */
    private int total;

    public int getEndRow() {
        return endRow;
    }

    public List<ListDTO> getList() {
        return list;
    }

    public int getNavigateFirstPage() {
        return navigateFirstPage;
    }

    public int getNavigateLastPage() {
        return navigateLastPage;
    }

    public int getNavigatePages() {
        return navigatePages;
    }

    public int getNextPage() {
        return nextPage;
    }

    public int getPageNum() {
        return pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getPages() {
        return pages;
    }

    public int getPrePage() {
        return prePage;
    }

    public int getSize() {
        return size;
    }

    public int getStartRow() {
        return startRow;
    }

    public int getTotal() {
        return total;
    }

    public boolean isHasNextPage() {
        return hasNextPage;
    }

    public boolean isHasPreviousPage() {
        return hasPreviousPage;
    }

    /**
     * Together with setIsFirstPage, this accessor forms the JavaBeans property isFirstPage, which
     * matches the field name. A plain isFirstPage() getter would map to a property named firstPage
     * instead. isIsLastPage and setIsLastPage follow the same rule.
     */
    public boolean isIsFirstPage() {
        return isFirstPage;
    }

    public boolean isIsLastPage() {
        return isLastPage;
    }

    public void setEndRow(int endRow) {
        this.endRow = endRow;
    }

    public void setHasNextPage(boolean hasNextPage) {
        this.hasNextPage = hasNextPage;
    }

    public void setHasPreviousPage(boolean hasPreviousPage) {
        this.hasPreviousPage = hasPreviousPage;
    }

    public void setIsFirstPage(boolean isFirstPage) {
        this.isFirstPage = isFirstPage;
    }

    public void setIsLastPage(boolean isLastPage) {
        this.isLastPage = isLastPage;
    }

    public void setList(List<ListDTO> list) {
        this.list = list;
    }

    public void setNavigateFirstPage(int navigateFirstPage) {
        this.navigateFirstPage = navigateFirstPage;
    }

    public void setNavigateLastPage(int navigateLastPage) {
        this.navigateLastPage = navigateLastPage;
    }

    public void setNavigatePages(int navigatePages) {
        this.navigatePages = navigatePages;
    }

    public void setNextPage(int nextPage) {
        this.nextPage = nextPage;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public void setPrePage(int prePage) {
        this.prePage = prePage;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setStartRow(int startRow) {
        this.startRow = startRow;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    @Override
    public String toString() {
        // Concatenates StringResolver.resolve results with the field values in a fixed order that
        // differs from the declaration order, and closes with a brace. Booleans print as true or
        // false, and list goes through its own toString, or prints as null when unset.
        return StringResolver.resolve("", "") + startRow +
                StringResolver.resolve("", "") + hasNextPage +
                StringResolver.resolve("", "") + prePage +
                StringResolver.resolve("", "") + nextPage +
                StringResolver.resolve("", "") + endRow +
                StringResolver.resolve("", "") + pageSize +
                StringResolver.resolve("", "") + list +
                StringResolver.resolve("", "") + pageNum +
                StringResolver.resolve("", "") + navigatePages +
                StringResolver.resolve("", "") + navigateFirstPage +
                StringResolver.resolve("", "") + total +
                StringResolver.resolve("", "") + pages +
                StringResolver.resolve("", "") + size +
                StringResolver.resolve("", "") + isLastPage +
                StringResolver.resolve("", "") + hasPreviousPage +
                StringResolver.resolve("", "") + navigateLastPage +
                StringResolver.resolve("", "") + isFirstPage +
                '}';
    }

    /**
     * One entry of the page. amount is a double and showAmount is a separate String, and no code
     * here keeps them in step, so setting one leaves the other unchanged.
     */
    public static class ListDTO {
        private double amount;
        /**
         * The unit of createTime is not fixed here; the value is returned exactly as set.
         */
        private long createTime;
        private String desc;
        private String showAmount;
        /**
         * status and withdrawType are plain ints with no constants defined here. 0 is both their
         * default and a possible value, so an unset entry cannot be told apart from one set to 0.
         */
        private int status;
        private String title;
        private int withdrawType;

        public double getAmount() {
            return amount;
        }

        public long getCreateTime() {
            return createTime;
        }

        public String getDesc() {
            return desc;
        }

        public String getShowAmount() {
            return showAmount;
        }

        public int getStatus() {
            return status;
        }

        public String getTitle() {
            return title;
        }

        public int getWithdrawType() {
            return withdrawType;
        }

        public void setAmount(double amount) {
            this.amount = amount;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setShowAmount(String showAmount) {
            this.showAmount = showAmount;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setWithdrawType(int withdrawType) {
            this.withdrawType = withdrawType;
        }

        @Override
        public String toString() {
            // Joins the seven fields in an order different from their declaration. Each of the
            // three String fields is followed by a single quote character, and a null one prints
            // as null rather than failing.
            return  StringResolver.resolve("", "") + amount +
                    StringResolver.resolve("", "") + createTime +
                    StringResolver.resolve("", "") + showAmount + '\'' +
                    StringResolver.resolve("", "") + withdrawType +
                    StringResolver.resolve("", "") + title + '\'' +
                    StringResolver.resolve("", "") + desc + '\'' +
                    StringResolver.resolve("", "") + status +
                    '}';
        }
    }
}
